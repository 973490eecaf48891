/*
 * Declares the server's REST endpoints for Retrofit 1, each path relative to API, covering
 * password reset, login, registration, uploads, users, posts, likes, comments, follow and
 * volunteer requests, notifications, pages and groups. Most methods return void and take a
 * Callback as their last argument, so Retrofit runs them asynchronously and hands the parsed
 * response to that callback. getImageName, getVideoName and put_noti instead return Observables,
 * which MyRestAdapter passes through. @Field and @FieldMap values form a form-encoded body, @Path
 * fills {id}, and @Query adds URL parameters such as offset and limit for paging.
 */
package com.renvitia.vivacampaign.service;

import com.renvitia.vivacampaign.main.comment.CommentApi;
import com.renvitia.vivacampaign.main.comment.CommentUpdateApi;
import com.renvitia.vivacampaign.main.comment.PostCommentApi;
import com.renvitia.vivacampaign.main.feed.FeedPostApi;
import com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerUserApi;
import com.renvitia.vivacampaign.main.follower_volunteer.volunteer.VolunteerOfUserApi;
import com.renvitia.vivacampaign.main.group.create.Creat_groupApi;
import com.renvitia.vivacampaign.main.group.joined.JoinGroupUserApi;
import com.renvitia.vivacampaign.main.group.main.GetGroupApi;
import com.renvitia.vivacampaign.main.group.main.GroupPostApi;
import com.renvitia.vivacampaign.main.group.seeall.JoinGroupListApi;
import com.renvitia.vivacampaign.main.group.seeall.MyGrouplistApi;
import com.renvitia.vivacampaign.main.group.suggetion.GroupSuggestApi;
import com.renvitia.vivacampaign.main.like.LikeUserApi;
import com.renvitia.vivacampaign.main.notification.NotificationApi;
import com.renvitia.vivacampaign.main.page.create.Creat_pageApi;
import com.renvitia.vivacampaign.main.page.likeuser.LikePageUserApi;
import com.renvitia.vivacampaign.main.page.page.GetPageApi;
import com.renvitia.vivacampaign.main.page.page.PagePostApi;
import com.renvitia.vivacampaign.main.page.seeall.likepagelist.LikePageListApi;
import com.renvitia.vivacampaign.main.page.seeall.main.PageLikeDisLikeApi;
import com.renvitia.vivacampaign.main.page.seeall.main.PageListApi;
import com.renvitia.vivacampaign.main.political.list.PoliticalUserListApi;
import com.renvitia.vivacampaign.main.profile.getUserDetailsApi;
import com.renvitia.vivacampaign.main.profile.getUserPostApi;
import com.renvitia.vivacampaign.main.request.RequestApi;
import com.renvitia.vivacampaign.main.search.SearchApi;
import com.renvitia.vivacampaign.main.status.PostApi;
import com.renvitia.vivacampaign.main.status.upload.ProgressedTypedFile;
import com.renvitia.vivacampaign.service.callBack.FollowRequestApi;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.service.callBack.VideoApi;
import com.renvitia.vivacampaign.service.callBack.VolunteerRequestApi;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.signup.forgot.ChangePasswordApi;
import com.renvitia.vivacampaign.signup.forgot.ForgotApi;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.MultipartTypedOutput;

import rx.Observable;

public interface api {

       /**
        * Read once when the interface is initialized, from the viva.api system property, falling
        * back to the built-in default when it is unset; setting the property later has no effect.
        */
       public static final String API = System.getProperty("viva.api", "http://203.0.113.10/viva/api/v1");

    @FormUrlEncoded
    @POST("/reset")
    void reset_password(@Field("email") String email,
                        Callback<ResponseApi> cb);


    @FormUrlEncoded
    @POST("/resetpwd")
    void reset_code(@Field("code") String code,
                    Callback<ForgotApi> cb);

    @FormUrlEncoded
    @POST("/changepwd")
    void changepwd(@Field("password") String password, @Field("user_id") String user_id,
                   Callback<ChangePasswordApi> cb);

    @FormUrlEncoded
    @POST("/login")
    void login(@Field("email") String emial, @Field("password") String password,
               Callback<Login> cb);

    /**
     * Same path and field map as registers below; the two differ only in using PUT instead of
     * POST.
     */
    @FormUrlEncoded
    @PUT("/register")
    void register(@FieldMap Map<String, String> map,
                  Callback<Registration> cb);

    @FormUrlEncoded
    @POST("/register")
    void registers(@FieldMap Map<String, String> map,
                  Callback<Registration> cb);

    @POST("/upload")
    void uploadImage(@Body MultipartTypedOutput file, Callback<image> callback);
    /**
     * Sends the file as a single multipart part named mimage; ProgressedTypedFile reports progress
     * while Retrofit writes it. This hits the same /upload path as uploadImage.
     */
    @Multipart
    @POST("/upload")
    Observable< image > getImageName(@Part("mimage") ProgressedTypedFile mimage);

    /**
     * Like getImageName, but the part is named mvideo and the request goes to /uploadvideo.
     */
    @Multipart
    @POST("/uploadvideo")
    Observable< VideoApi > getVideoName(@Part("mvideo") ProgressedTypedFile mvideo);


    /**
     * Shares the PUT /user endpoint with token below, which sends only a token field.
     */
    @FormUrlEncoded
    @PUT("/user")
    void edit_user(@FieldMap Map<String, String> map,
                   Callback<ResponseApi> cb);

    @GET("/getuserbyid/{id}")
    void get_userdetails_Byid(@Path("id") int id,
                              Callback<getUserDetailsApi> cb);

    @FormUrlEncoded
    @PUT("/user")
    void token(@Field("token") String token,
               Callback<ResponseApi> cb);

    @FormUrlEncoded
    @POST("/search")
    void search(@Field("search") String search,
                Callback<SearchApi> cb);

    @FormUrlEncoded
    @POST("/postshare")
    void postshare(@Field("post_id") int post_id, @Field("post_on_userid") int post_on_userid,
                   Callback<ResponseApi> cb);

    /**
     * Feed paging is by offset alone; there is no limit parameter here.
     */
    @GET("/post")
    void get_post(@Query("offset") int offset,
                  Callback<FeedPostApi> cb);

    @GET("/getpostbyuser/{id}")
    void get_user_post(@Path("id") int id, @Query("offset") int offset,
                       Callback<getUserPostApi> cb);

    @FormUrlEncoded
    @POST("/post")
    void post(@FieldMap Map<String, String> map,
              Callback<PostApi> cb);

    /**
     * The post id travels only in the path, and no form body is sent.
     */
    @POST("/post_like/{id}")
    void post_like(@Path("id") int id,
                   Callback<LikeApi> cb);

    @GET("/getlikebypost/{id}")
    void get_like_user(@Path("id") int id,@Query ("offset") int offset,
                       Callback<LikeUserApi> cb);

    /**
     * Same path as post_like, but DELETE instead of POST.
     */
    @DELETE("/post_like/{id}")
    void delete_like(@Path("id") int id,
                     Callback<LikeApi> cb);

    @FormUrlEncoded
    @POST("/post_comment")
    void create_comment(@Field("post_id") int post_id, @Field("comment") String comment,
                        Callback<PostCommentApi> cb);


    @GET("/getcommentbypost/{id}")
    void get_comment(@Path("id") int id, @Query("offset") int offset,
                     Callback<CommentApi> cb);

    /**
     * The comment id goes in the path, and only the new comment text is sent as a form field.
     */
    @FormUrlEncoded
    @PUT("/post_comment/{id}")
    void edit_comment(@Path("id") int id, @Field("comment") String comment,
                      Callback<CommentUpdateApi> cb);

    @DELETE("/post_comment/{id}")
    void delete_comment(@Path("id") int id,
                        Callback<CommentUpdateApi> cb);

    /**
     * The post id goes in the path, and the changed fields go as a form map.
     */
    @FormUrlEncoded
    @PUT("/post/{id}")
    void Edit_post(@Path("id") int id,@FieldMap Map<String, String> map,
                   Callback<PostApi> cb);

    @DELETE("/post/{id}")
    void delele_post(@Path("id") int id,
                     Callback<ResponseApi> cb);


    @GET("/getrequest")
    void get_request(@Query("offset") int offset,
                     Callback<RequestApi> cb);

    /**
     * followstatus is sent as a plain int; the values the server accepts are not defined here.
     */
    @FormUrlEncoded
    @PUT("/follower/{id}")
    void set_follower(@Path("id") int id, @Field("followstatus") int followstatus,
                      Callback<ResponseApi> cb);

    @DELETE("/follower/{id}")
    void cancel_follower(@Path("id") int id,
                         Callback<ResponseApi> cb);

    @DELETE("/volunteer/{id}")
    void cancel_volunteer(@Path("id") int id,
                          Callback<ResponseApi> cb);

    /**
     * Same shape as set_follower, with the int sent as volunteerstatus under /volunteer.
     */
    @FormUrlEncoded
    @PUT("/volunteer/{id}")
    void set_volunteer(@Path("id") int id, @Field("volunteerstatus") int volunteerstatus,
                       Callback<ResponseApi> cb);

    @GET("/getnoty")
    void get_noti(@Query("offset") int offset,
                  Callback<NotificationApi> cb);

    /**
     * Unlike get_volunteerfor below, this one also sends a limit with the offset.
     */
    @GET("/getvolunteerof/{id}")
    void get_volunteerof(@Path("id") int id, @Query("offset") int offset, @Query("limit") int limit,
                         Callback<VolunteerOfUserApi> cb);

    @GET("/getvolunteerfor/{id}")
    void get_volunteerfor(@Path("id") int id, @Query("offset") int offset,
                          Callback<VolunteerOfUserApi> cb);

    @GET("/getuserbyrole/{id}")
    void get_role_user(@Path("id") int id, @Query("offset") int offset,
                       Callback<PoliticalUserListApi> cb);

    @GET("/followerof/{id}")
    void get_followerof(@Path("id") int id, @Query("offset") int offset,
                        Callback<FollowerUserApi> cb);

    @GET("/joingroup")
    void get_joingroup(@Query("offset") int offset,
                       Callback<JoinGroupListApi> cb);

    @GET("/group")
    void get_mygroup(@Query("offset") int offset,@Query("limit") int limit,
                     Callback<MyGrouplistApi> cb);

    /**
     * Both this and get_mypage parse into PageListApi; get_mypage also sends a limit.
     */
    @GET("/pageall")
    void get_pageall(@Query("offset") int offset,
                     Callback<PageListApi> cb);

    @GET("/page")
    void get_mypage(@Query("offset") int offset,@Query("limit") int limit,
                    Callback<PageListApi> cb);

    @GET("/pagelikes")
    void get_like_page_ist(@Query("offset") int offset,
                           Callback<LikePageListApi> cb);

    @GET("/pageuser/{id}")
    void get_pageuser(@Path("id") int id, @Query("offset") int offset,
                      Callback<LikePageUserApi> cb);

    /**
     * The image fields are sent as plain strings in the form, so this request carries no file
     * bytes.
     */
    @FormUrlEncoded
    @POST("/page")
    void create_page(@Field("page_name") String page_name, @Field("page_description") String page_description,
                     @Field("page_image") String page_image, @Field("page_cover_image") String page_cover_image,
                     Callback<Creat_pageApi> cb);

    /**
     * Only the fields in the map are sent, with the page id in the path.
     */
    @FormUrlEncoded
    @PUT("/page/{id}")
    void update_page(@Path("id") int id, @FieldMap Map<String, String> map,
                     Callback<Creat_pageApi> cb);

    @GET("/page/{id}")
    void get_page(@Path("id") int id,
                  Callback<GetPageApi> cb);

    /**
     * Liking sends page_id as a form field, while page_dislike below puts the id in the path of a
     * DELETE.
     */
    @FormUrlEncoded
    @POST("/pagelikes")
    void page_like(@Field("page_id") int id,
                   Callback<PageLikeDisLikeApi> cb);

    @DELETE("/pagelikes/{id}")
    void page_dislike(@Path("id") int id,
                      Callback<PageLikeDisLikeApi> cb);

    @GET("/pagepost/{id}")
    void get_page_post(@Path("id") int id, @Query("offset") int offset,
                       Callback<PagePostApi> cb);

    /**
     * Same form shape as create_page, with group_ field names.
     */
    @FormUrlEncoded
    @POST("/group")
    void create_group(@Field("group_name") String group_name, @Field("group_description") String group_description,
                      @Field("group_image") String group_image, @Field("group_cover_image") String group_cover_image,
                      Callback<Creat_groupApi> cb);

    @FormUrlEncoded
    @PUT("/group/{id}")
    void update_group(@Path("id") int id, @FieldMap Map<String, String> map,
                      Callback<Creat_groupApi> cb);

    @GET("/group/{id}")
    void get_group(@Path("id") int id,
                   Callback<GetGroupApi> cb);

    /**
     * Sends both ids as form fields rather than in the path.
     */
    @FormUrlEncoded
    @POST("/groupuser")
    void add_group(@Field("group_id") int group_id, @Field("user_id") int user_id,
                   Callback<ResponseApi> cb);

    @GET("/getgroupuser/{id}")
    void getgroupuser(@Path("id") int id, @Query("offset") int offset,
                      Callback<JoinGroupUserApi> cb);

    @GET("/grouppost/{id}")
    void get_grouppost(@Path("id") int id, @Query("offset") int offset,
                       Callback<GroupPostApi> cb);

    @GET("/groupusersuggest/{id}")
    void groupusersuggest(@Path("id") int id, @Query("offset") int offset,
                          Callback<GroupSuggestApi> cb);

    /**
     * Posts the target user id as the form field user; send_volunteer below uses the same field
     * name.
     */
    @FormUrlEncoded
    @POST("/follower")
    void send_follower(@Field("user") int user,
                       Callback<FollowRequestApi> cb);

    @FormUrlEncoded
    @POST("/volunteer")
    void send_volunteer(@Field("user") int user,
                        Callback<VolunteerRequestApi> cb);


    /**
     * Returns an Observable instead of taking a Callback, so no request runs until something
     * subscribes to it; MyRestAdapter.Put_notification forwards to this method.
     */
    @FormUrlEncoded
    @PUT("/noty/{id}")
    Observable<ResponseApi> put_noti(@Path("id") int id, @Field("read_status") int read_status);

}
