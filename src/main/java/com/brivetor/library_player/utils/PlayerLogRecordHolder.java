/*
 * Lazily creates one shared holder, and within it one PlayerLogRecord reused by every later
 * caller.
 */
package com.brivetor.library_player.utils;

public class PlayerLogRecordHolder {

    public static PlayerLogRecordHolder instance;

    public PlayerLogRecord record;

    public static synchronized PlayerLogRecordHolder getInstance() {
        if (instance == null) {
            instance = new PlayerLogRecordHolder();
        }
        return instance;
    }

    /**
     * Only getInstance is synchronized; this lazy creation is not.
     */
    public PlayerLogRecord getRecord() {
        if (record == null) {
            record = new PlayerLogRecord();
        }
        return record;
    }
}
