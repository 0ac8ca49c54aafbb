package com.example.cuida.ui.schedule;

/**
 * One half-hour slot of the booking grid: its "HH:mm" time, whether that date already has a
 * booking at it, and whether the user has chosen it.
 */
public class TimeSlot {

    private final String time;
    private final boolean booked;
    private boolean selected;

    public TimeSlot(String time, boolean booked, boolean selected) {
        this.time = time;
        this.booked = booked;
        this.selected = selected;
    }

    public String getTime() {
        return time;
    }

    public boolean isBooked() {
        return booked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
