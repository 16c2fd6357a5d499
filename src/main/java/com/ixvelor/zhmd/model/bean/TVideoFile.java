/*
 * Pairs a start and end Calendar as public fields, both null until assigned.
 */
package com.ixvelor.zhmd.model.bean;

import java.util.Calendar;

public class TVideoFile {
    public Calendar startTime;
    public Calendar endTime;

    public TVideoFile() {
    }
}
