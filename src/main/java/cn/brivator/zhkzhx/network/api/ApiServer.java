/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method returns an RxJava
 * Observable that sends its request only when subscribed, and emits the server's reply parsed into
 * a BaseModel wrapper. The annotations choose how arguments are sent: @FieldMap with
 * @FormUrlEncoded as a form body, @QueryMap as URL query parameters (even on POST), @Body as a
 * converted or prebuilt JSON body, and @Part as multipart parts. Calls that take a "KJRB-Columnid"
 * header get its value from the caller, except getInfomationList, which always sends the fixed
 * value "ztdz". downloadNews alone returns a raw ResponseBody, marked @Streaming so the download
 * is not buffered whole in memory.
 */
package cn.brivator.zhkzhx.network.api;

import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.bean.GuideBean;
import cn.brivator.zhkzhx.bean.HomeInfoBean;
import cn.brivator.zhkzhx.bean.SplashBean;
import cn.brivator.zhkzhx.bean.data.AnalysisBean;
import cn.brivator.zhkzhx.bean.data.DataCountBean;
import cn.brivator.zhkzhx.bean.data.DataNavigationSecondBean;
import cn.brivator.zhkzhx.bean.data.DataReciBean;
import cn.brivator.zhkzhx.bean.data.DataSearchHotTopBean;
import cn.brivator.zhkzhx.bean.data.IssueChannelBean;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.data.IssueLocationBean;
import cn.brivator.zhkzhx.bean.data.IssueTrendBean;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.bean.mine.BrowserBean;
import cn.brivator.zhkzhx.bean.mine.CommentBean;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.bean.mine.MessageBean;
import cn.brivator.zhkzhx.bean.mine.MineCollectBean;
import cn.brivator.zhkzhx.bean.mine.MineCollectGroupBean;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.bean.mine.SubNewsBean;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.bean.project.NewsDetailBean;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.bean.project.TermDetailBean;
import cn.brivator.zhkzhx.bean.rank.BannerBean;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STDetailBean;
import cn.brivator.zhkzhx.bean.rank.STDetailPubBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWeChatBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWechatTrendBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.bean.special.OrganBean;
import cn.brivator.zhkzhx.bean.special.OrganDetailBean;
import cn.brivator.zhkzhx.bean.special.OrganExpertBean;
import cn.brivator.zhkzhx.bean.special.PeopleBean;
import cn.brivator.zhkzhx.bean.special.PeopleDetailBean;
import cn.brivator.zhkzhx.bean.special.SpecialBean;
import cn.brivator.zhkzhx.bean.special.StaidlyPropertyDetailBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsDetailBean;
import cn.brivator.zhkzhx.bean.special.StudyThemeBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface ApiServer {

    //*************************数据填报 接口**************************

    /**
     * 获取数据填报首页列表
     *
     * @return
     */
    @POST("datas/api/manage/datacheck/buildLib")
    Observable<BaseModel<List<SpecialBean>>> getSpecialList();

    /**
     * 获取数据填报列表
     *
     * @return
     */
    @POST("datas/api/manage/datacheck/buildMenu")
    Observable<BaseModel<IssueCheckBean>> getDataIssueCheck();

    /**
     * 获取数据采集列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/base/statistic/valueList")
    Observable<BaseModel<List<DataCountBean>>> getDataCount(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取数据导航首页列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/webcollection/navigation/getSonsPageList")
    Observable<BaseModel<DataNavigationSecondBean>> getProjectFolder(@FieldMap Map<String, String> paramMap);

    /**
     * 获取热词云数据列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/hotspot/hotword/hotWordsTop")
    Observable<BaseModel<List<DataReciBean>>> getReciCloud(@FieldMap HashMap<String, String> paramMap);


    /**
     * 获取数据新闻数据列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/doc/search")
    Observable<BaseModel<NewsListBean>> getDataSearchNewsList(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取数据热点搜索Top
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/searchwordstat/pageList")
    Observable<BaseModel<DataSearchHotTopBean>> getDataSearchHotTop(@FieldMap HashMap<String, String> paramMap);

    /**
     * 首页导航栏数据
     *
     * @return
     */
    @GET("management/app/getNavigationBarInfo")
    Observable<BaseModel<HomeInfoBean>> getHomeInfo(@QueryMap HashMap<String, String> paramMap);

//APP升级相关接口

    /**
     * 获取APP升级数据接口
     *
     * @return
     */

    @GET("management/app/version/getLatest")
    Observable<BaseModel<UpdateAppBean>> getAppUpdateData();

//闪屏接口

    /**
     * 获取闪屏页数据接口
     *
     * @return
     */

    @GET("management/app/getStartPageInfo")
    Observable<BaseModel<SplashBean>> getSplashData();

//引导页接口

    /**
     * 获取引导页数据接口
     *
     * @return
     */

    @GET("management/app/getGuidePageInfo")
    Observable<BaseModel<GuideBean>> getGuideData();

//地区相关接口

    /**
     * 获取地区
     *
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/dicttool/common/area/pageList")
    Observable<BaseModel<RegionalBean>> getAreaList(@FieldMap HashMap<String, String> paramMap);

//图区内容相关接口

    /**
     * 获取新闻列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/doc/search")
    Observable<BaseModel<NewsListBean>> getObjectDataSearchNewsList(@Header("KJRB-Columnid") String Header, @FieldMap HashMap<String, Object> paramMap);

    /**
     * 首页筛选站点列表
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/webcollection/navigation/getSonsPageList")
    Observable<BaseModel<StaidlySiteBean>> getSelectSiteList(@Header("KJRB-Columnid") String Header, @FieldMap HashMap<String, Object> paramMap);

    /**
     * 首页数据
     *
     * @param usercode
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/doc/searchTszy")
    Observable<BaseModel<NewsListBean>> getFrontNewsList(@Header("KJRB-Columnid") String usercode, @FieldMap HashMap<String, String> paramMap);

    /**
     * 热点排行数据列表信息
     *
     * @param body
     * @return
     */
    @POST("datas/api/billboard/hotnews/list")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<HotNewsBean>> getHotNewsList(@Body RequestBody body);

    /**
     * 热点排行数据列表信息
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/doc/infoTypePageList")
    Observable<BaseModel<SubNewsBean>> getHotNewsListOld(@FieldMap HashMap<String, String> paramMap);

    /**
     * 推荐新闻列表信息
     *
     * @param body
     * @return
     */
    @POST("datas/api/billboard/recommend/list")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<BannerBean>> getRecommendNewsList(@Body RequestBody body);

//经信信息相关接口

    /**
     * 获取经信信息列表
     *
     * @param paramMap
     * @return
     */
    @GET("datas/api/gonggao/subscription/pageListSubscriptionData")
    @Headers({"KJRB-Columnid: ztdz"})
    Observable<BaseModel<InformationBean>> getInfomationList(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取分组
     *
     * @param paramMap
     * @return
     */
    @GET("datas/api/gonggao/subscription/pageListGroup")
    Observable<BaseModel<CategoryBean>> getProjectCategory(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取分组中的子分组
     *
     * @param paramMap
     * @return
     */
    @GET("datas/api/gonggao/subscription/pageListFolder")
    Observable<BaseModel<ChildCategoryBean>> getProjectChildCategory(@QueryMap HashMap<String, String> paramMap);

    /**
     * 创建分组
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/gonggao/subscription/saveGroup")
    Observable<BaseModel> createCategory(@Body HashMap<String, String> paramMap);

    /**
     * 删除分组
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/subscription/deleteGroupById")
    Observable<BaseModel> deleteCategory(@FieldMap HashMap<String, String> paramMap);

    /**
     * 保存子分组
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/gonggao/subscription/saveFolder")
    Observable<BaseModel> saveProjectFolder(@Body HashMap<String, String> paramMap);

    /**
     * 删除子分组
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/subscription/deleteFolderById")
    Observable<BaseModel> deleteProjectFolder(@FieldMap HashMap<String, String> paramMap);

//项目计划相关接口

    /**
     * 创建项目计划名称
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/subscription/saveConditionName")
    @Headers("Content-Type: application/json")
    Observable<BaseModel> createProjectName(@Body RequestBody body);

    /**
     * 创建项目计划说明
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/subscription/saveCondition")
    @Headers("Content-Type: application/json")
    Observable<BaseModel> createProjectDesc(@Body RequestBody body);

    /**
     * 获取项目计划名称列表
     *
     * @param paramMap
     * @return
     */
    @GET("datas/api/gonggao/subscription/pageListConditionNames")
    Observable<BaseModel<ProjectTermBean>> getProjectNameList(@QueryMap Map<String, String> paramMap);

    /**
     * 获取項目計劃詳情
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/subscription/findConditionById")
    Observable<BaseModel<TermDetailBean>> getProjectDesc(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取来源
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/subscription/getSourceByCondition")
    Observable<BaseModel<PublishMediaBean>> getProjectSource(@FieldMap Map<String, String> paramMap);

    /**
     * 删除項目計劃
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/subscription/deleteConditionById")
    Observable<BaseModel> deleteProjectDesc(@FieldMap Map<String, String> paramMap);

    /**
     * 提交項目計劃
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/subscription/submitCondition")
    @Headers("Content-Type: application/json")
    Observable<BaseModel> submitProjectDesc(@Body RequestBody body);

    //研学库

    /**
     * 研学库主题
     *
     * @return
     */
    @POST("datas/api/gonggao/yanxiku/groupNameList")
    Observable<BaseModel<List<StudyThemeBean>>> getStudyThemeList();

    /**
     * 研学库新闻列表
     *
     * @param Usercode
     * @param paramMap
     * @return
     */
    @POST("datas/api/gonggao/yanxiku/pageList")
    @FormUrlEncoded
    Observable<BaseModel<StudyNewsBean>> getStudyNewsList(@Header("KJRB-Columnid") String Usercode, @FieldMap HashMap<String, String> paramMap);

    /**
     * 研学库新闻详情
     *
     * @param Usercode
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/yanxiku/detail")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<StudyNewsDetailBean>> getStudyNewsDetail(@Header("KJRB-Columnid") String Usercode, @Body RequestBody body);

    /**
     * 校对
     *
     * @param Usercode
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/proofread/result")
    Observable<BaseModel<List<ExamineBean>>> getExamineData(@Header("KJRB-Columnid") String Usercode, @Body RequestBody body);

//我的相关接口

    /**
     * 获取推荐页数据
     *
     * @return
     */

    @GET("kb/api/KjRecommendController/findRecommendByPage")
    Observable<BaseModel<List<RecommendBean>>> getRecommend(@QueryMap HashMap<String, String> paramMap);


    /**
     * 订阅列表数据
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/mediaranklist/subscribedList")
    Observable<BaseModel<MineSubBean>> getSubscribeList(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取收藏列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/collection/pageListList")
    Observable<BaseModel<MineCollectBean>> getCollectList(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取分组
     *
     * @return
     */
    @GET("datas/api/gonggao/collection/pageListFolder")
    Observable<BaseModel<MineCollectGroupBean>> getCollectGroupList(@QueryMap HashMap<String, String> paramMap);

    /**
     * 收藏新闻数据
     *
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/gonggao/collection/mark")
    Observable<BaseModel> collectNews(@FieldMap HashMap<String, String> paramMap);

    /**
     * 下载
     *
     * @param body
     * @return
     */

    @GET("datas/api/gonggao/kjrbExport/toZipByBySid")
    @Streaming
    Observable<ResponseBody> downloadNews(@Header("KJRB-Columnid") String usercode, @QueryMap HashMap<String, String> body);

    /**
     * 举报
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/complaint/create")
    Observable<BaseModel<NewsDetailBean>> report(@Body Map<String, String> body);

    /**
     * 获取专家
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/people/search")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<PeopleBean>> getPeopleList(@Body RequestBody body);

    /**
     * 获取专家详情
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/people/get")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<PeopleDetailBean>> getPeopleDetail(@Body RequestBody body);

    /**
     * 获取机构
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/org/search")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<OrganBean>> getOrganList(@Body RequestBody body);

    /**
     * 获取机构详情
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/org/get")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<OrganDetailBean>> getOrganDetail(@Body RequestBody body);

    /**
     * 获取机构成员
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/org/people/list")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<OrganExpertBean>> getOrganExpertList(@Body RequestBody body);

    /**
     * 获取档案资料信息
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/library/properties/detail")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<StaidlyPropertyDetailBean>> getStaidlyPropertiesDetailList(@Body RequestBody body);

    /**
     * 获取媒体详情
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/info/mediaInfo")
    Observable<BaseModel<STDetailBean>> getSTDetail(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取媒体发文趋势
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/infotypeboard/infotypepubArticlesTrend")
    Observable<BaseModel<STDetailPubBean>> getSTDetailPub(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取微信榜单信息
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/infotypeboard/weichartId")
    Observable<BaseModel<STDetailWeChatBean>> getSTDetailWechat(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取微信榜单趋势
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/billboard/infotypeboard/weichartboardTrend")
    Observable<BaseModel<STDetailWechatTrendBean>> getSTDetailWechatTrend(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取榜单分组列表
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/billboard/group/list")
    Observable<BaseModel<STGroupBean>> getSTGroupList(@Body Map<String, String> paramMap);

    /**
     * 获取订阅数据
     *
     * @param body
     * @return
     */
    @POST("management/app/subscribeData")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<STListAPPBean>> getSTListApp(@Body RequestBody body);

    /**
     * 订阅
     *
     * @param body
     * @return
     */
    @POST("datas/api/billboard/mediaranklist/subscribe")
    @Headers("Content-Type: application/json")
    Observable<BaseModel> subST(@Body JsonObject body);

    /**
     * 取消订阅
     *
     * @param body
     * @return
     */
    @POST("datas/api/billboard/mediaranklist/unsubscribe")
    @Headers("Content-Type: application/json")
    Observable<BaseModel> unSubST(@Body JsonObject body);

    /**
     * 获取趋势分析文章数
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/news/analysis/reportTrendCount")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<IssueTrendBean>> getIssueTrendData(@Body RequestBody body);

    /**
     * 获取地区分析数据
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/news/analysis/reportArea")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<AnalysisBean>> getAnalysis(@Body RequestBody body);

    /**
     * 获取地区分析文章数
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/news/analysis/reportAreaCount")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<IssueLocationBean>> getIssueLocationData(@Body RequestBody body);

    /**
     * 获取各个媒体文章数
     *
     * @param body
     * @return
     */
    @POST("datas/api/gonggao/zixunku/news/analysis/reportMediumCount")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<List<IssueChannelBean>>> getIssueChannelData(@Body RequestBody body);

    /**
     * 获取新闻详情
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/gonggao/doc/detail")
    @Headers("Content-Type: application/json")
    Observable<BaseModel<NewsDetailBean>> getNewsDetail(@Header("KJRB-Columnid") String Usercode, @QueryMap HashMap<String, String> paramMap);

    /**
     * 获取浏览历史
     *
     * @param paramMap
     * @return
     */
    @GET("management/app/getBrowsingList")
    Observable<BaseModel<List<BrowserBean>>> getBrowsingList(@QueryMap HashMap<String, String> paramMap);

    /**
     * 保存浏览历史
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/saveBrowsing")
    Observable<BaseModel> saveBrowsing(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取文章详情
     *
     * @param paramMap
     * @return
     */
    @GET("management/app/articleInfo")
    Observable<BaseModel<NewsDetailInfoBean>> getArticleInfo(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取订阅
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/getSub")
    Observable<BaseModel> getSubscribe(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取订阅列表
     *
     * @param paramMap
     * @return
     */
    @GET("management/app/getSubscribeList")
    Observable<BaseModel<List<MineSubBean>>> getSubscribeList1(@QueryMap HashMap<String, String> paramMap);

    /**
     * 提交问题反馈
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("management/app/idea/save")
    Observable<BaseModel> addFeedback(@FieldMap HashMap<String, String> paramMap);

    /**
     * 获取我的评论
     *
     * @param paramMap
     * @return
     */
    @GET("management/app/getMyCommentList")
    Observable<BaseModel<List<CommentBean>>> getCommentList(@QueryMap HashMap<String, String> paramMap);

    /**
     * 保存评论
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/comment")
    Observable<BaseModel> commentArticle(@QueryMap HashMap<String, String> paramMap);

    /**
     * 点赞
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/giveLike")
    Observable<BaseModel> giveLikeArticle(@QueryMap HashMap<String, String> paramMap);

    /**
     * 收藏
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/collect")
    Observable<BaseModel> collectArticle(@QueryMap HashMap<String, String> paramMap);

    /**
     * 取消订阅
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/cancelSubscribe")
    Observable<BaseModel> cancelSubscribe(@QueryMap Map<String, String> paramMap);

    /**
     * 保存订阅新闻
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/saveSubscribe/new")
    Observable<BaseModel> saveSubscribe(@QueryMap Map<String, String> paramMap);

    /**
     * 获取开关状态
     *
     * @return
     */
    @GET("management/app/getSwitchStatus")
    Observable<BaseModel> getSwitchStatus();

    /**
     * 获取token
     *
     * @return
     */
    @GET("management/app/token/get")
    Observable<BaseModel> getToken();

    /**
     * 活动
     *
     * @return
     */
    @GET("management/app/getActivityList")
    Observable<BaseModel<List<LiveorVoteBean>>> getActivityList(@QueryMap HashMap<String, String> paramMap);

    //APP下载接口

    /**
     * APP下载之后调用此接口
     *
     * @param paramMap
     * @return
     */
    @POST("kb/api/KjAppPort/addAppDown")
    @FormUrlEncoded
    Observable<BaseModel> sendInfo(@FieldMap HashMap<String, String> paramMap);

//消息相关接口

    /**
     * 获取消息列表
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/getList")
    Observable<BaseModel<List<MessageBean>>> getMsgList(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取未读消息数
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/notReadNum")
    Observable<BaseModel> getMsgNum(@QueryMap HashMap<String, String> paramMap);

    /**
     * 获取消息开关状态
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/isOn")
    Observable<BaseModel> getMsgStatus(@QueryMap HashMap<String, String> paramMap);

    /**
     * 读取信息
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/read")
    Observable<BaseModel> getMsgRead(@QueryMap HashMap<String, String> paramMap);


    /**
     * 修改信息状态
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/updateStatus")
    Observable<BaseModel> updateMsgStatus(@QueryMap HashMap<String, String> paramMap);

    /**
     * 全部已读
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/readAll")
    Observable<BaseModel> getMsgReadAll(@QueryMap HashMap<String, String> paramMap);


    /**
     * 删除信息
     *
     * @param paramMap
     * @return
     */
    @POST("management/app/userMessage/del")
    Observable<BaseModel> deleteMsg(@QueryMap HashMap<String, String> paramMap);
//登录，注册相关接口

    /**
     * 手机验证码登录
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/ssophonelogin")
    Observable<BaseModel> loginByCode(@QueryMap HashMap<String, String> paramMap);

    /**
     * 修改密码
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/manage/user/resetOriginPwd")
    Observable<BaseModel> updatePwd(@Body Map<String, String> paramMap);

    /**
     * 绑定手机号
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/manage/bind/phone")
    Observable<BaseModel> bindPhone(@Body HashMap<String, String> paramMap);

    /**
     * 解绑手机号
     *
     * @return
     */
    @POST("datas/api/manage/bind/phoneunbind")
    Observable<BaseModel> unbindPhone();

    /**
     * 获取手机验证码
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/ssosmssend")
    Observable<BaseModel> getCode(@FieldMap Map<String, String> paramMap);

    /**
     * 获取图片验证码
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/ssorandomcode")
    Observable<BaseModel> getImgCode(@FieldMap Map<String, String> paramMap);

    /**
     * 手机号注册
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/phoneregister")
    Observable<BaseModel> registerByPhone(@Body Map<String, String> paramMap);

    /**
     * 重置密码
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/phoneresetpassword")
    Observable<BaseModel> resetPwd(@Body HashMap<String, String> paramMap);

    /**
     * 账号登陆
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/ssoweblogin")
    Observable<BaseModel> loginByAccount(@FieldMap HashMap<String, String> paramMap);

    /**
     * 第三方登陆
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/ssotpappcheck")
    Observable<BaseModel> thirdLogin(@FieldMap HashMap<String, String> paramMap);

    /**
     * 绑定第三方账号
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/ssotpbindphone")
    Observable<BaseModel> thirdBind(@FieldMap HashMap<String, String> paramMap);

//个人信息相关接口

    /**
     * 获取账户信息
     *
     * @return
     */
    @GET("datas/api/userinfo")
    Observable<BaseModel<UserInfoBean>> getUserInfo();

    /**
     * 注销账户
     *
     * @return
     */
    @GET("manage/user/closeaccount")
    Observable<BaseModel<UserInfoBean>> closeaccunt();

    /**
     * 更改头像
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/manage/user/setavatar")
    Observable<BaseModel> updateUserHead(@Body HashMap<String, String> paramMap);

    /**
     * 绑定第三方账号
     *
     * @param paramMap
     * @return
     */
    @FormUrlEncoded
    @POST("datas/api/manage/user/bindopenid")
    Observable<BaseModel> bindThird(@FieldMap HashMap<String, String> paramMap);

    /**
     * 更改昵称
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/manage/user/setusernick")
    Observable<BaseModel> updateUserNick(@Body HashMap<String, String> paramMap);

    /**
     * 更改简介
     *
     * @param paramMap
     * @return
     */
    @POST("datas/api/manage/user/setdescription")
    Observable<BaseModel> updateUserDesc(@Body HashMap<String, String> paramMap);

    /**
     * 上传文件
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("datas/api/manage/user/uploadavatar")
    Observable<BaseModel> uploadImg(@Part List<MultipartBody.Part> files);

    /**
     * 上传文件
     *
     * @param files
     * @return
     */
    @Multipart
    @POST("management/app/file")
    Observable<BaseModel<List<Integer>>> uploadHeaderImg(@Part List<MultipartBody.Part> files);

}
