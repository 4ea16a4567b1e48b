/*
 * Declares three no-argument callbacks an implementer receives: failure, loaded, closed.
 */
package com.vallevo.bp_recorder.interfaces;

public interface InterAdListener {
    void AdFailed();
    void adLoaded();
    void adClosed();
}
