/*
 * Describes one term's settings as public fields, mostly strings plus Integer flags, and nests its
 * records list. Only RecordsBean implements Serializable, so a single record can be
 * Java-serialized while the enclosing bean cannot. RecordsBean's toString prints every one of its
 * fields.
 */
package cn.brivator.zhkzhx.bean.project;

import java.io.Serializable;
import java.util.List;

public class TermDetailBean {

    public Integer id;
    public String name;
    public String columnId;
    public String oversea;
    public String pubStart;
    public String pubEnd;
    public String filterOrKeywords;
    public String filterAndKeywords;
    public String hasAndKeywords;
    public String hasOrKeywords;
    public String trustSrc;
    public String mediaAreaCodes;
    public String mediaAreaWords;
    public String infoType;
    /**
     * These isOnly and isHas values are Integer rather than int or Boolean, so an unset one is
     * null and unboxing it throws. What the non-null numbers mean is not defined in this class.
     */
    public Integer isOnlyHigh;
    public Integer isOnlyHome;
    public Integer isOnlyOriginal;
    public Integer isHasVideo;
    public Integer isHasPicture;
    public Integer isHasAudio;
    public String columnTheme;
    public String columnThemeWords;
    public String columnArea;
    public String columnAreaWords;
    public String columnQueryExpr;
    public String createTime;
    public List<RecordsBean> records;


    public static class RecordsBean implements Serializable{

        public Integer id;
        public String ssid;
        public String content;
        public String columnId;
        public String belonging;
        public String belonging_m;
        public String sourceName;
        public String sourceId;
        /**
         * Serializing a record needs each Object-typed field to hold a serializable value or null;
         * otherwise ObjectOutputStream throws NotSerializableException.
         */
        public Object sourceChannel;
        public Object sourceChannelId;
        public Integer sourceChannelType;
        public Object sourceNameField;
        public Object sourceChannelField;
        public Object channelTypeField;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the Integer and Object ones are not,
            // so id 3 with ssid null begins RecordsBean{id=3, ssid='null', ... . Object fields
            // print through their own toString.
            return "RecordsBean{" +
                    "id=" + id +
                    ", ssid='" + ssid + '\'' +
                    ", content='" + content + '\'' +
                    ", columnId='" + columnId + '\'' +
                    ", belonging='" + belonging + '\'' +
                    ", belonging_m='" + belonging_m + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourceId='" + sourceId + '\'' +
                    ", sourceChannel=" + sourceChannel +
                    ", sourceChannelId=" + sourceChannelId +
                    ", sourceChannelType=" + sourceChannelType +
                    ", sourceNameField=" + sourceNameField +
                    ", sourceChannelField=" + sourceChannelField +
                    ", channelTypeField=" + channelTypeField +
                    '}';
        }
    }
}
