/*
 * Holds one user's profile: identity strings, many Object-typed fields, int status and type codes,
 * a nested grade and a list of roles. Fields typed Object or List<?> carry no element type, so
 * reading them needs instanceof checks or casts. Primitive ints read 0 when not set, while Object
 * and String fields read null.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.util.List;

public class UserInfoBean {

    public int id;
    public String userName;
    public String userNick;
    public String createTime;
    public String lastLoginTime;
    /**
     * Object-typed like avatar, userMail and most other contact fields below, so any value type
     * can be stored here and callers must check it before casting.
     */
    public Object department;
    /**
     * Untyped list; its elements must be cast before use.
     */
    public List<?> groups;
    public Object avatar;
    public Object userCity;
    public Object userCompany;
    public Object userCompanyName;
    public String userDeadTime;
    public Object userDescription;
    public Object userAddress;
    public Object userMail;
    public Object userProvince;
    public Object weiboid;
    public String updateTime;
    public String userStartTime;
    public Object qqid;
    public Object userContry;
    public Object weixinid;
    /**
     * Primitive ints, so 0 is both a possible code and the value when nothing is set.
     */
    public int userTenantid;
    public int userStatus;
    public int userTokenStatus;
    public int userType;
    public int manageType;
    public String phoneType;
    public String source;
    public Object loginSource;
    public String location;
    public String loginWay;
    public Object createUserid;
    public Object createUserNick;
    public int orderNum;
    public String tenantName;
    public int userGender;
    public String userPhone;
    public int userPayType;
    public int checkStatus;
    public int score;
    public int vipType;
    /**
     * An int here, but RoleBean.kbType is an Object, so the two can't be compared without a cast.
     */
    public int kbType;
    /**
     * Null until assigned, so check it before reading grade fields.
     */
    public GradeBean grade;
    public String redisUserCreateTime;
    public String redisUserDeadTime;

    /**
     * Null until assigned; an assigned empty list means no roles.
     */
    public List<RoleBean> role;

    /**
     * Mostly int limits and string times; startTime and endTime are plain strings and are not
     * parsed.
     */
    public static class GradeBean {

        public int id;
        public String name;
        public Object description;
        public int accountNum;
        public int sonAccount;
        public int detailNum;
        public String newsRange;
        public String orgNewsRange;
        public int downloadNum;
        public int pushNum;
        public String startTime;
        public String endTime;
        public int isTop;
        public int orderNum;
        public int createUserid;
        public String createUserNick;
        public String updateTime;
        public String createTime;
        /**
         * Untyped list; cast its elements before use.
         */
        public List<?> tenant;
    }

    /**
     * Most optional fields are Object, so each needs a check before it is cast.
     */
    public static class RoleBean {

        public int id;
        public String roleName;
        public String roleCode;
        public Object description;
        public int userNum;
        public Object kbType;
        public String createTime;
        public String updateTime;
        public Object createUserid;
        public Object createUserNick;
        public Object userTenantid;
        public Object tenantName;
        /**
         * Untyped list, like tenant in GradeBean.
         */
        public List<?> permit;
    }
}
