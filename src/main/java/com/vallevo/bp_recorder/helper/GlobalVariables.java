/*
 * Static helpers for opening a store page with a web fallback, checking connectivity, showing
 * centered toasts, and reading or writing clipboard text, plus a set of key-name constants. No
 * instance is needed, and LangType and id are mutable statics shared across the whole process
 * until it restarts.
 */
package com.vallevo.bp_recorder.helper;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

public class GlobalVariables {

    public static final String SELECTED_LANG_POSITION= "selected_lang_pos";
    public static final String SELECTED_LANG_POSITION_FROM= "selected_lang_pos_from";
    public static final String SELECTED_LANG_POSITION_TO= "selected_lang_pos_to";
    public static final String SAVE_HISTORY_KEY= "save_history";
    public static final String AUTO_SPEAK_AFTER_TRANSLATION= "auto_speak_translation";
    public static final String SAVE_RECENT_LANGUAGES= "my_recent_languages";
    public static final String KEY_FLAG_NAME_FROM= "flag_name_from";
    public static final String KEY_FLAG_NAME_TO= "flag_name_to";
    public static final String KEY_LOCALE_FROM= "locale_from";
    public static final String KEY_LOCALE_TO= "locale_to";
    public static final String KEY_LANG_CODE_FROM= "lang_code_from";
    public static final String KEY_LANG_CODE_TO= "lang_code_to";

    public static final String KEY_LAN_FROM= "lang_from";
    public static final String KEY_LAN_TO= "lang_to";
    public static final String KEY_POS_FROM= "pos_from";
    public static final String KEY_POS_TO= "pos_to";


    //lang type
    public static int LangType=0;
    public static int id = 0;



    /**
     * Tries the market: link first; if no app handles it, startActivity throws
     * ActivityNotFoundException and the web URL is opened instead. The fallback call is not
     * guarded, so if nothing handles the web link either, that exception reaches the caller.
     */
    public static void openStore(Context context, String packageName) {
        String marketUrl = "market://details?id=" + packageName;
        String webUrl = "http://play.google.com/store/apps/details?id=" + packageName;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse(marketUrl)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /**
     * Returns true only when the connectivity service exists, an active network exists, and that
     * network reports itself connected; a missing service or no active network yields false.
     */
    public static boolean isNet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null)
            netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected())
            return true;
        return false;
    }


    /**
     * Short toast placed at the middle of the screen instead of the default bottom position.
     */
    public static void showToast(Context context,String msg){
        Toast t=Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    /**
     * Returns "" for a null context or a missing clipboard service. Any exception is caught, and
     * an error toast is shown in its place: for example, an empty clipboard makes getPrimaryClip
     * return null, and a non-text item gives a null getText. In all these cases the result stays
     * "".
     */
    public static String getClipboardText(Context context) {
        if (context == null)
            return "";
        String strClip = "";
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null)
                strClip = clipboard.getPrimaryClip().getItemAt(0).getText()
                        .toString();
            else
                showToast(context,"Error. Please try again!");
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context,"Error. Please try again!");
        }
        return strClip;
    }

    /**
     * Puts txt on the clipboard as plain text under label and confirms with a toast; a null
     * context returns silently, and a missing clipboard service shows an error toast.
     */
    public static void copyText(Context context,String label,String txt){
        if (context == null)
            return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, txt);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToast(context,"Copied");
        } else
            showToast(context,"Error. Please try again!");
    }




}
