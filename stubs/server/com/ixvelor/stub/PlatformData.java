// Stand-in for the platform server that the app's httpapi/ServletApi talks to, used by the tests and the start command.
// This class holds the data read from platform-data.json.
package com.ixvelor.stub;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class PlatformData {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static class Tenant {
        String tenantKey, tenantName;
    }

    static class Account {
        String tenantKey, account, password;
    }

    static class District {
        String code, name, parentCode;
    }

    static class Camera {
        String deviceNum, name, tenantKey, districtCode, live;
        int online;
    }

    static class Alarm {
        int deviceAlarmId, dayOffset, alarmType, alarmPriority, isRead;
        String deviceNum, time, alarmDescription;
        transient LocalDateTime at;
    }

    static class Recording {
        String deviceNum, start, end, file;
        int dayOffset;
        long size;
        transient LocalDateTime from, to;
    }

    List<Tenant> tenants = new ArrayList<Tenant>();
    List<Account> accounts = new ArrayList<Account>();
    List<District> districts = new ArrayList<District>();
    List<Camera> cameras = new ArrayList<Camera>();
    List<Alarm> alarms = new ArrayList<Alarm>();
    List<Recording> recordings = new ArrayList<Recording>();

    /** Reads the file and resolves every dayOffset against today's local date. */
    static PlatformData load(File file) throws IOException {
        PlatformData d;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            d = new Gson().fromJson(in, PlatformData.class);
        }
        LocalDate today = LocalDate.now();
        for (Alarm a : d.alarms) {
            a.at = at(today, a.dayOffset, a.time);
        }
        for (Recording r : d.recordings) {
            r.from = at(today, r.dayOffset, r.start);
            r.to = at(today, r.dayOffset, r.end);
        }
        return d;
    }

    private static LocalDateTime at(LocalDate today, int dayOffset, String time) {
        return LocalDateTime.parse(today.plusDays(dayOffset).format(DAY) + " " + time, TIME);
    }

    Tenant tenant(String key) {
        return tenants.stream().filter(t -> t.tenantKey.equals(key)).findFirst().orElse(null);
    }

    /** The account of that name in that tenant (any tenant if tenantKey is null). */
    Account account(String tenantKey, String name) {
        return accounts.stream().filter(a -> a.account.equals(name) && (tenantKey == null || a.tenantKey.equals(tenantKey)))
                .findFirst().orElse(null);
    }

    Camera camera(String deviceNum) {
        return cameras.stream().filter(c -> c.deviceNum.equals(deviceNum)).findFirst().orElse(null);
    }

    /** The camera if it belongs to the tenant with that key, else null. */
    Camera camera(String tenantKey, String deviceNum) {
        Camera c = camera(deviceNum);
        return c != null && c.tenantKey.equals(tenantKey) ? c : null;
    }

    /** The district with that code; the root (no parentCode) if code is empty. */
    District district(String code) {
        return districts.stream().filter(d -> code.isEmpty() ? isEmpty(d.parentCode) : d.code.equals(code))
                .findFirst().orElse(null);
    }

    List<District> children(String code) {
        return districts.stream().filter(d -> code.equals(d.parentCode)).collect(Collectors.toList());
    }

    /** Whether code is the district ancestor or one of its descendants. */
    boolean within(String code, String ancestor) {
        for (District d = district(code); d != null; d = isEmpty(d.parentCode) ? null : district(d.parentCode)) {
            if (d.code.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    Alarm alarm(int id) {
        return alarms.stream().filter(a -> a.deviceAlarmId == id).findFirst().orElse(null);
    }

    /** The camera's recordings overlapping [from, to], by start time. */
    List<Recording> recordings(String deviceNum, LocalDateTime from, LocalDateTime to) {
        return recordings.stream().filter(r -> r.deviceNum.equals(deviceNum) && !r.from.isAfter(to) && !r.to.isBefore(from))
                .sorted((a, b) -> a.from.compareTo(b.from)).collect(Collectors.toList());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
