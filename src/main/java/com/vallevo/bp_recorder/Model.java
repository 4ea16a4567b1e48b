/*
 * Holds one row of the readings table as values that never change after construction.
 * DatabaseHelper builds it from a cursor and later reads its id back to delete that row.
 */
package com.vallevo.bp_recorder;

/**
 * One saved blood-pressure reading, as a row of the readings table.
 */
public class Model {
    /**
     * The id is package-visible and has no getter, because DatabaseHelper.deleteRecord reads it
     * directly as the row key. Weight is kept as text, not as a number.
     */
    final int id;
    private final String date;
    private final String time;
    private final String weight;
    private final int systolic;
    private final int diastolic;
    private final int pulse;

    public Model(int id, String date, String time, String weight, int systolic, int diastolic, int pulse) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.weight = weight;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getWeight() {
        return weight;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getPulse() {
        return pulse;
    }
}
