/*
 * Maps a command result: an error code and message, the matched intent name, a skill id, a hit
 * level and a data object. The data object holds two slots, Select and Artist, both of type
 * SelectBean. Each slot describes one recognised parameter with its original, slot and standard
 * values, its score and its lifetime. Reading goes top-down: getData, then getSelect or getArtist,
 * then the SelectBean getters, and each step returns null when that level was never filled.
 */
package com.brivetor.lib_common.bean.response;

public class CommandParams {


    /**
     * errorCode : 0
     * errorMsg : success
     * intentName : com.tencent.deviceControl.MusicController.AddMusic
     * data : {"Select":{"intentParameterName":"Songname","liveTime":60000,"intentParameterId":12734,"originalValue":"欧阳电影","slotName":"Artistname","slotValue":"欧阳电影1","standardValue":"","score":0,"createTimeStamp":1534322226050},"Artist":{"intentParameterName":"songname","liveTime":60000,"intentParameterId":12740,"originalValue":"广西广西","slotName":"Albumname","slotValue":"广西广西","standardValue":"","score":0,"createTimeStamp":1534322226050}}
     * skillId : 2996
     * hitLevel : nomalslot
     */

    private String errorCode;
    /**
     * The error code is a String, so the sample's 0 arrives as text and has to be compared as "0",
     * not as a number.
     */
    private String errorMsg;
    private String intentName;
    /**
     * Null until setData is called; both parameter slots are reached only through it.
     */
    private DataBean data;
    private int skillId;
    private String hitLevel;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIntentName() {
        return intentName;
    }

    public DataBean getData() {
        return data;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getHitLevel() {
        return hitLevel;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setHitLevel(String hitLevel) {
        this.hitLevel = hitLevel;
    }

    /**
     * Static nested, so it is created without any CommandParams instance; it only groups the two
     * parameter slots.
     */
    public static class DataBean {
        /**
         * Select : {"intentParameterName":"Songname","liveTime":60000,"intentParameterId":12734,"originalValue":"欧阳电影","slotName":"Artistname","slotValue":"欧阳电影1","standardValue":"","score":0,"createTimeStamp":1534322226050}
         * Artist : {"intentParameterName":"songname","liveTime":60000,"intentParameterId":12740,"originalValue":"广西广西","slotName":"Albumname","slotValue":"广西广西","standardValue":"","score":0,"createTimeStamp":1534322226050}
         */

        private SelectBean Select;
        /**
         * Same SelectBean type as Select; the capitalised field names match the Select and Artist
         * keys in the sample above.
         */
        private SelectBean Artist;

        /**
         * Returns null when no Select entry was set, so check it before reading its fields.
         */
        public SelectBean getSelect() {
            return Select;
        }

        public SelectBean getArtist() {
            return Artist;
        }

        public void setSelect(SelectBean Select) {
            this.Select = Select;
        }

        public void setArtist(SelectBean Artist) {
            this.Artist = Artist;
        }

        /**
         * Also static, so it needs no enclosing DataBean; one object describes one recognised
         * parameter.
         */
        public static class SelectBean {
            /**
             * intentParameterName : Songname
             * liveTime : 60000
             * intentParameterId : 12734
             * originalValue : 欧阳电影
             * slotName : Artistname
             * slotValue : 欧阳电影1
             * standardValue :
             * score : 0.0
             * createTimeStamp : 1534322226050
             */

            private String intentParameterName;
            private int liveTime;
            private int intentParameterId;
            /**
             * originalValue and slotValue are separate fields and can differ, as in the Select
             * sample, where slotValue has one extra trailing character.
             */
            private String originalValue;
            private String slotName;
            private String slotValue;
            private String standardValue;
            /**
             * A double, so a whole-number score such as 0 reads back as 0.0, as the sample comment
             * shows.
             */
            private double score;
            /**
             * The sample's 13-digit timestamps exceed the int maximum of 2147483647, so the field
             * is a long.
             */
            private long createTimeStamp;

            public String getIntentParameterName() {
                return intentParameterName;
            }

            public int getLiveTime() {
                return liveTime;
            }

            public int getIntentParameterId() {
                return intentParameterId;
            }

            public String getOriginalValue() {
                return originalValue;
            }

            public String getSlotName() {
                return slotName;
            }

            public String getSlotValue() {
                return slotValue;
            }

            public String getStandardValue() {
                return standardValue;
            }

            public double getScore() {
                return score;
            }

            public long getCreateTimeStamp() {
                return createTimeStamp;
            }

            public void setIntentParameterName(String intentParameterName) {
                this.intentParameterName = intentParameterName;
            }

            public void setLiveTime(int liveTime) {
                this.liveTime = liveTime;
            }

            public void setIntentParameterId(int intentParameterId) {
                this.intentParameterId = intentParameterId;
            }

            public void setOriginalValue(String originalValue) {
                this.originalValue = originalValue;
            }

            public void setSlotName(String slotName) {
                this.slotName = slotName;
            }

            public void setSlotValue(String slotValue) {
                this.slotValue = slotValue;
            }

            public void setStandardValue(String standardValue) {
                this.standardValue = standardValue;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setCreateTimeStamp(long createTimeStamp) {
                this.createTimeStamp = createTimeStamp;
            }
        }
    }
}
