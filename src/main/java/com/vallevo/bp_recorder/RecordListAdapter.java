/*
 * Backs a RecyclerView with a list of records copied from DatabaseHelper.getAllData when the
 * adapter is built. Each row shows date, weight, systolic, diastolic, pulse and time. A delete
 * icon removes that record first from the database and then from the in-memory list, and the list
 * is then redrawn. The list is a snapshot, so records added elsewhere appear only when a new
 * adapter is made.
 */
package com.vallevo.bp_recorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.exampleViewHolder> {

    LayoutInflater inflater;
    DatabaseHelper databaseHelper;

    Context context;
    /**
     * In-memory copy of the records, kept in the order getAllData returned them; row positions
     * index into it.
     */
    private ArrayList<Model> Models;
    private AdapterView.OnItemClickListener mListener;

    public RecordListAdapter(Context context) {
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
        Models = new ArrayList<>();
        Models.addAll( databaseHelper.getAllData());
        inflater = LayoutInflater.from(context);
    }

    public static class exampleViewHolder extends RecyclerView.ViewHolder {
        public TextView date;
        private TextView time;
        public TextView weight;

        public TextView sys;
        public TextView dis;
        public TextView plu;
        public ImageView imgView;


        public exampleViewHolder(View itemView,final AdapterView.OnItemClickListener listener) {
            super(itemView);

            date = itemView.findViewById(R.id.dateView);
            time = itemView.findViewById(R.id.timestemprec);
            weight = itemView.findViewById(R.id.weightView);
            sys = itemView.findViewById(R.id.sysView);
            dis = itemView.findViewById(R.id.disView);
            plu = itemView.findViewById(R.id.pluView);
            imgView = itemView.findViewById(R.id.delet);
        }
    }

    @Override
    public RecordListAdapter.exampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout parameters.
        View view = inflater.inflate(R.layout.custominfolyout, parent, false);

        return new RecordListAdapter.exampleViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(final RecordListAdapter.exampleViewHolder holder, final int position) {

        final Model modelItems= Models.get(position);

        holder.date.setText("Date: "+modelItems .getDate());
        holder.weight.setText("Weight: "+modelItems .getWeight());
        holder.sys.setText( String.valueOf( modelItems .getSystolic()));
        holder.dis.setText( String.valueOf( modelItems .getDiastolic()));
        holder.plu.setText( String.valueOf( modelItems .getPulse()));
        holder.time.setText(modelItems.getTime());



        // The listener captures the position and record from this bind. Because
        // notifyDataSetChanged rebinds every row, each listener is refreshed after a delete:
        // removing row 0 of 3 leaves 2 rows, and the former row 1 is rebound at position 0.
        holder.imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deletes from storage before the in-memory list, so the removal is persisted
                // before the row disappears.
                databaseHelper.deleteRecord(modelItems );

                Toast.makeText(context , "Remove Record ",Toast.LENGTH_SHORT).show();
                Models.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return Models.size();
    }
}
