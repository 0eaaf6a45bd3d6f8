/*
 * Holds one proofreading check result: a sid and a list of flagged items. Each ResultVoListBean
 * carries an error's words, reference, type codes, source details and an optional video frame.
 * ResultVoListBean implements Parcelable, so items can travel between Android components.
 * writeToParcel and the Parcel constructor must read and write fields in the same order. offset,
 * length and contentUrl are not written, so after that trip they come back as 0, 0 and null.
 */
package cn.brivator.zhkzhx.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Description:审核文件的实体类
 */

public class ExamineBean {

    public String sid;
    /**
     * Null until set; toString then prints it as null.
     */
    public ArrayList<ResultVoListBean> resultVoList;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public ArrayList<ResultVoListBean> getResultVoList() {
        return resultVoList;
    }

    public void setResultVoList(ArrayList<ResultVoListBean> resultVoList) {
        this.resultVoList = resultVoList;
    }

    /**
     * Only part of the fields crosses a Parcel: offset, length and contentUrl are left out of both
     * writeToParcel and the Parcel constructor.
     */
    public static class ResultVoListBean implements Parcelable {
        public int proofType;
        public String source;
        public String errorWords;
        public String reference;
        public String errorType;
        public String videoPictureUrl;
        public String videoTime;
        public int hittype;
        public int subtype;
        public int flag;
        /**
         * Not parcelled, so an item rebuilt from a Parcel has 0 here, as does length below.
         */
        public int offset;
        public int length;
        /**
         * Kept as Object because it may hold non-string data. It does not travel through a Parcel.
         */
        public Object contentUrl;
        public int type;
        //扩展字段
        public String errorTypeFlag;
        public String url;
        public String date;
        public String title;

        public String contentSource;

        public String getContentSource() {
            return contentSource;
        }

        public void setContentSource(String contentSource) {
            this.contentSource = contentSource;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        //扩展字段end

        public String getErrorTypeFlag() {
            return errorTypeFlag;
        }

        public void setErrorTypeFlag(String errorTypeFlag) {
            this.errorTypeFlag = errorTypeFlag;
        }

        public int getProofType() {
            return proofType;
        }

        public void setProofType(int proofType) {
            this.proofType = proofType;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public String getVideoPictureUrl() {
            return videoPictureUrl;
        }

        public void setVideoPictureUrl(String videoPictureUrl) {
            this.videoPictureUrl = videoPictureUrl;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getErrorWords() {
            return errorWords;
        }

        public void setErrorWords(String errorWords) {
            this.errorWords = errorWords;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getErrorType() {
            return errorType;
        }

        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }

        public int getHittype() {
            return hittype;
        }

        public void setHittype(int hittype) {
            this.hittype = hittype;
        }

        public int getSubtype() {
            return subtype;
        }

        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        /**
         * Returns the int boxed as an Integer, never null, so callers must cast it to use it as a
         * number.
         */
        public Object getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public Object getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(Object contentUrl) {
            this.contentUrl = contentUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints only errorWords, reference, date, title, contentSource and url. A stray comma
            // follows the brace and url has no quotes, for example
            // ResultVoListBean{,errorWords='a', ..., url=b}.
            return "ResultVoListBean{" +
                    "," +
                    "errorWords='" + errorWords + '\'' +
                    ", reference='" + reference + '\'' +
                    ", date='" + date + '\'' +
                    ", title='" + title + '\'' +
                    ", contentSource='" + contentSource + '\'' +
                    ", url=" + url +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is proofType, source, errorWords, reference, errorType, url,
            // videoPictureUrl, videoTime, contentSource, hittype, subtype, flag, type,
            // errorTypeFlag, date, title. A new field must go into the same position here and in
            // the constructor.
            dest.writeInt(this.proofType);
            dest.writeString(this.source);
            dest.writeString(this.errorWords);
            dest.writeString(this.reference);
            dest.writeString(this.errorType);
            dest.writeString(this.url);
            dest.writeString(this.videoPictureUrl);
            dest.writeString(this.videoTime);
            dest.writeString(this.contentSource);
            dest.writeInt(this.hittype);
            dest.writeInt(this.subtype);
            dest.writeInt(this.flag);
            dest.writeInt(this.type);
            dest.writeString(this.errorTypeFlag);
            dest.writeString(this.date);
            dest.writeString(this.title);
        }

        /**
         * Reads in exactly the order writeToParcel writes. A mismatch would shift every later
         * value into the wrong field.
         */
        protected ResultVoListBean(Parcel in) {
            this.proofType = in.readInt();
            this.source = in.readString();
            this.errorWords = in.readString();
            this.reference = in.readString();
            this.errorType = in.readString();

            this.url = in.readString();
            this.videoPictureUrl = in.readString();
            this.videoTime = in.readString();
            this.contentSource = in.readString();
            this.hittype = in.readInt();
            this.subtype = in.readInt();
            this.flag = in.readInt();
            this.type = in.readInt();
            this.errorTypeFlag = in.readString();
            this.date = in.readString();
            this.title = in.readString();
        }

        /**
         * Parcelable readers use this static CREATOR to rebuild items and arrays of items.
         */
        public static final Creator<ResultVoListBean> CREATOR = new Creator<ResultVoListBean>() {
            public ResultVoListBean createFromParcel(Parcel source) {
                return new ResultVoListBean(source);
            }

            // The array slots start as null and are filled by the caller.
            public ResultVoListBean[] newArray(int size) {
                return new ResultVoListBean[size];
            }
        };
    }

    @Override
    public String toString() {
        // There is no separator between the two parts, for example
        // ExamineBean{sid='x'resultVoList='[...]'}. The list prints each item through its own
        // toString.
        return "ExamineBean{" +
                "sid='" + sid + '\'' +
                "resultVoList='" + resultVoList + '\'' +
                '}';
    }
}
