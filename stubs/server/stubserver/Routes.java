/*
 * Part of the stand-in for the app's REST backend: the routes of service/api.java and
 * service/MyRestAdapter (paths below /viva/api/v1) and the JSON shapes the app's Gson models read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubserver.Store.Comment;
import stubserver.Store.Follow;
import stubserver.Store.Group;
import stubserver.Store.Like;
import stubserver.Store.Noti;
import stubserver.Store.Page;
import stubserver.Store.PageLike;
import stubserver.Store.Post;
import stubserver.Store.User;
import stubserver.Store.Volunteer;

final class Routes {

    static final String DEFAULT_USER = "default_user.png";
    static final String DEFAULT_COVER = "default_cover.png";

    // Values the app compares against: its string resources enum_email, post_type2_* and *_request,
    // and the post types of service/Prefrance.
    static final String LAST_PAGE_EMAIL = "email";
    static final String PERSON = "person", GROUP = "group", PAGE = "page", SHARE = "share";
    static final String VIDEO = "video";
    static final String SUGGESTION = "suggestion", FOLLOWER = "follower", VOLUNTEER = "volunteer";

    static final int PAGE_SIZE = 10;

    /** Routes that work without X-Authorization (method + path pattern). */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "POST /login", "POST /register", "POST /reset", "POST /resetpwd", "POST /changepwd",
            "POST /upload", "POST /uploadvideo"));

    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Base URL of the served files, ending in "/". */
    private final String files;

    Routes(String filesBase) {
        this.files = filesBase;
    }

    Reply handle(Store store, Request req) {
        return new Call(store, req).run();
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement) return (JsonElement) x;
        if (x instanceof String) return new JsonPrimitive((String) x);
        if (x instanceof Number) return new JsonPrimitive((Number) x);
        if (x instanceof Boolean) return new JsonPrimitive((Boolean) x);
        if (x instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) x) a.add(v(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) obj.add((String) kv[i], v(kv[i + 1]));
        return obj;
    }

    static JsonObject put(JsonObject obj, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) obj.add((String) kv[i], v(kv[i + 1]));
        return obj;
    }

    static JsonObject error(String message) {
        return o("error", true, "message", message);
    }

    static JsonObject ok(String message, Object... kv) {
        return put(o("error", false, "message", message), kv);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- one request

    private final class Call {
        final Store s;
        final Request r;
        User me;

        Call(Store s, Request r) {
            this.s = s;
            this.r = r;
        }

        Reply run() {
            String[] seg = r.segments;
            int id = seg.length > 1 ? Request.toInt(seg[1], -1) : 0;
            String key = r.method + " /" + (seg.length > 0 ? seg[0] : "") + (seg.length > 1 ? "/{id}" : "");
            if (seg.length > 2) return new Reply(200, error("Unknown route"));
            me = s.userByKey(r.apiKey);
            if (!PUBLIC.contains(key) && me == null) {
                return new Reply(401, error("Invalid Api key"));
            }
            JsonObject body = route(key, id);
            return new Reply(200, body);
        }

        JsonObject route(String key, int id) {
            switch (key) {
                // account
                case "POST /login": return login();
                case "POST /register": return register();
                case "PUT /register": return updateRegister();
                case "POST /reset": return reset();
                case "POST /resetpwd": return resetCode();
                case "POST /changepwd": return changePassword();
                case "PUT /user": return editUser();
                case "GET /getuserbyid/{id}": return userDetails(id);
                case "GET /getuserbyrole/{id}": return usersByRole(id);
                case "POST /search": return search();
                // uploads
                case "POST /upload": return upload(false);
                case "POST /uploadvideo": return upload(true);
                // posts
                case "GET /post": return feed();
                case "GET /getpostbyuser/{id}": return userPosts(id);
                case "POST /post": return createPost();
                case "PUT /post/{id}": return editPost(id);
                case "DELETE /post/{id}": return deletePost(id);
                case "POST /postshare": return share();
                case "POST /post_like/{id}": return like(id);
                case "DELETE /post_like/{id}": return unlike(id);
                case "GET /getlikebypost/{id}": return likes(id);
                case "POST /post_comment": return createComment();
                case "GET /getcommentbypost/{id}": return comments(id);
                case "PUT /post_comment/{id}": return editComment(id);
                case "DELETE /post_comment/{id}": return deleteComment(id);
                // follow, volunteer, requests
                case "POST /follower": return sendFollow();
                case "PUT /follower/{id}": return setFollow(id);
                case "DELETE /follower/{id}": return cancelFollow(id);
                case "GET /followerof/{id}": return followersOf(id);
                case "POST /volunteer": return sendVolunteer();
                case "PUT /volunteer/{id}": return setVolunteer(id);
                case "DELETE /volunteer/{id}": return cancelVolunteer(id);
                case "GET /getvolunteerof/{id}": return volunteers(id, true);
                case "GET /getvolunteerfor/{id}": return volunteers(id, false);
                case "GET /getrequest": return requests();
                // notifications
                case "GET /getnoty": return notifications();
                case "PUT /noty/{id}": return readNotification(id);
                // groups
                case "POST /group": return createGroup();
                case "PUT /group/{id}": return updateGroup(id);
                case "GET /group/{id}": return getGroup(id);
                case "GET /group": return myGroups();
                case "GET /joingroup": return joinedGroups();
                case "POST /groupuser": return addGroupMember();
                case "GET /getgroupuser/{id}": return groupMembers(id);
                case "GET /grouppost/{id}": return groupPosts(id);
                case "GET /groupusersuggest/{id}": return groupSuggestions(id);
                // pages
                case "POST /page": return createPage();
                case "PUT /page/{id}": return updatePage(id);
                case "GET /page/{id}": return getPage(id);
                case "GET /page": return myPages();
                case "GET /pageall": return allPages();
                case "GET /pagelikes": return likedPages();
                case "POST /pagelikes": return likePage();
                case "DELETE /pagelikes/{id}": return unlikePage(id);
                case "GET /pageuser/{id}": return pageLikers(id);
                case "GET /pagepost/{id}": return pagePosts(id);
                default: return error("Unknown route " + key);
            }
        }

        // ------------------------------------------------------------ paging

        int offset() {
            return Request.toInt(r.query.get("offset"), 0);
        }

        <T> List<T> page(List<T> all, int skip, int size) {
            if (skip >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(skip, Math.min(all.size(), skip + size)));
        }

        <T> List<T> page(List<T> all) {
            return page(all, offset(), PAGE_SIZE);
        }

        /** /getvolunteerof, /group and /page: the app also sends its page size. */
        <T> List<T> limitedPage(List<T> all) {
            return page(all, offset(), Request.toInt(r.query.get("limit"), PAGE_SIZE));
        }

        String trimmed(String name) {
            String v = r.param(name);
            return v == null ? null : v.trim();
        }

        // ------------------------------------------------------------ images

        JsonObject img(String file) {
            String url = files + file;
            return o("original", url, "large", url, "mini", url, "image_info", url, "thumbnail", url);
        }

        /** An image the app sends: the JSON object of one upload reply's image_name, or its placeholder. */
        JsonObject parseImg(String value) {
            return new JsonParser().parse(value).getAsJsonObject();
        }

        /** post_images: a JSON array of those image objects. */
        List<JsonObject> parseImages(String value) {
            List<JsonObject> out = new ArrayList<>();
            if (value == null) return out;
            for (JsonElement x : new JsonParser().parse(value).getAsJsonArray()) out.add(x.getAsJsonObject());
            return out;
        }

        // ------------------------------------------------------------ JSON shapes

        JsonObject userFull(User u) {
            return o("user_id", u.id, "user_fname", u.fname, "user_lname", u.lname, "user_email", u.email,
                    "user_country", u.country, "user_role", u.roleName(), "user_gender", u.gender, "user_dob", u.dob,
                    "user_desc", "", "user_image", u.image, "cover_image", u.cover, "political_party", u.party,
                    "status", u.status, "device", u.device, "last_page", u.lastPage, "user_datetime", u.datetime,
                    "user_reset_pwd", 0);
        }

        /** The caller's own details (login, register): with api_key and token. */
        JsonObject self(User u) {
            return put(userFull(u), "api_key", u.apiKey, "token", u.token);
        }

        /** Notifications carry the role id, not its name. */
        JsonObject userNoti(User u) {
            return put(userFull(u), "user_role", u.role);
        }

        JsonObject userMini(User u) {
            if (u == null) return o("user_id", 0, "user_name", "", "user_image", img(DEFAULT_USER));
            return o("user_id", u.id, "user_name", u.name(), "user_image", u.image);
        }

        JsonObject groupFull(Group g) {
            return o("group_id", g.id, "user_id", g.creator, "group_name", g.name, "group_description", g.description,
                    "group_image", g.image, "group_cover_image", g.cover, "group_status", g.status,
                    "group_datetime", g.datetime);
        }

        JsonObject pageFull(Page p) {
            return o("page_id", p.id, "user_id", p.owner, "page_name", p.name, "page_description", p.description,
                    "page_image", p.image, "page_cover_image", p.cover, "page_datetime", p.datetime);
        }

        /** A page in a list, with the caller's like id (0 = not liked). */
        JsonObject pageRow(Page p) {
            PageLike l = s.pageLike(p.id, me.id);
            return put(pageFull(p), "page_user_like", l == null ? 0 : l.id);
        }

        JsonObject post(Post p) {
            Group g = p.groupId == 0 ? null : s.groups.get(p.groupId);
            Page pg = p.pageId == 0 ? null : s.pages.get(p.pageId);
            User on = p.onUserId == 0 ? null : s.users.get(p.onUserId);
            Like mine = me == null ? null : s.like(p.id, me.id);
            return o("post_id", p.id,
                    "post_user_id", userMini(s.users.get(p.authorId)),
                    "post_on_user_id", on == null ? null : userMini(on),
                    "group_id", g == null ? null : o("group_id", g.id, "group_name", g.name, "group_image", g.image),
                    "page_id", pg == null ? null : o("page_id", pg.id, "page_name", pg.name, "page_image", pg.image),
                    "share_id", p.shareOfId == 0 ? null
                            : o("post_id", p.shareOfId, "post_user_id", userMini(s.users.get(p.shareAuthorId))),
                    "post_status", p.status, "post_type", p.type, "post_type2", p.type2,
                    "post_images", new ArrayList<>(p.images), "post_videos", p.video, "post_datetime", p.datetime,
                    "post_comment_cnt", s.commentCount(p.id), "post_like_cnt", s.likeCount(p.id),
                    "post_like_usr", mine == null ? 0 : mine.id);
        }

        List<JsonObject> posts(List<Post> rows) {
            List<JsonObject> out = new ArrayList<>();
            for (Post p : rows) out.add(post(p));
            return out;
        }

        JsonObject followRow(Follow f) {
            return o("follow_id", f.id, "user_id1", f.requester, "user_id2", f.target, "followstatus", f.status,
                    "createdate", f.created, "updatedate", f.updated);
        }

        // ------------------------------------------------------------ account

        JsonObject login() {
            String email = trimmed("email"), password = trimmed("password");
            if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
                return error("Please enter your e-mail and password");
            }
            User u = s.userByEmail(email);
            if (u == null || !u.password.equals(password)) return error("Invalid e-mail or password");
            me = u;
            List<JsonObject> myPages = new ArrayList<>();
            for (Page p : s.pages.values()) if (p.owner == u.id) myPages.add(pageFull(p));
            List<JsonObject> myGroups = new ArrayList<>();
            int joined = 0;
            for (Group g : s.groups.values()) {
                if (g.creator == u.id) myGroups.add(groupFull(g));
                else if (g.members.contains(u.id)) joined++;
            }
            int likedPages = 0;
            for (PageLike l : s.pageLikes.values()) if (l.userId == u.id) likedPages++;
            return ok("Login successful", "user_details", self(u), "user_like_page", likedPages,
                    "user_join_group", joined, "user_page", myPages, "user_group", myGroups,
                    "user_post", posts(page(timeline(u.id), 0, PAGE_SIZE)));
        }

        JsonObject register() {
            String email = trimmed("email"), password = trimmed("password");
            if (email == null || !email.contains("@") || email.startsWith("@") || email.endsWith("@")) {
                return error("Please enter a valid e-mail");
            }
            if (password == null || password.isEmpty()) return error("Please enter a password");
            if (s.userByEmail(email) != null) return error("This e-mail is already registered");
            User u = new User();
            u.id = s.newId();
            u.email = email;
            u.password = password;
            u.token = str(r.param("token"));
            u.device = str(r.param("device"));
            u.apiKey = UUID.randomUUID().toString().replace("-", "");
            u.lastPage = LAST_PAGE_EMAIL;
            u.datetime = Store.now();
            u.image = img(DEFAULT_USER);
            u.cover = img(DEFAULT_COVER);
            s.users.put(u.id, u);
            return ok("Registration successful", "user_details", self(u));
        }

        JsonObject updateRegister() {
            String role = trimmed("role"), x;
            int roleId = Request.toInt(role, 0);
            if (role != null && (roleId < 1 || roleId >= Store.ROLE_NAMES.length)) {
                return put(error("Please choose a valid role"), "user_details", self(me));
            }
            String problem = applyUserFields(me);
            if (problem != null) return put(error(problem), "user_details", self(me));
            if (role != null) me.role = roleId;
            if ((x = trimmed("last_page")) != null) me.lastPage = x;
            if ((x = r.param("user_image")) != null) me.image = parseImg(x);
            if ((x = r.param("cover_image")) != null) me.cover = parseImg(x);
            return ok("Profile updated", "user_details", self(me));
        }

        JsonObject editUser() {
            String problem = applyUserFields(me), x;
            if (problem != null) return error(problem);
            if ((x = trimmed("political_party")) != null) me.party = x;
            if ((x = trimmed("token")) != null) {
                me.token = x;
                return ok("Token updated");
            }
            return ok("Profile updated");
        }

        /** The fields of both PUT /register and PUT /user: changes only the keys present; an error message or null. */
        String applyUserFields(User u) {
            String fname = trimmed("fname"), lname = trimmed("lname"), x;
            if (fname != null && fname.isEmpty()) return "Please enter your first name";
            if (fname != null) u.fname = fname;
            if (lname != null) u.lname = lname;
            if ((x = trimmed("dob")) != null) u.dob = x;
            if ((x = trimmed("gender")) != null) u.gender = x;
            if ((x = trimmed("country")) != null) u.country = x;
            return null;
        }

        JsonObject reset() {
            String email = trimmed("email");
            if (email == null || email.isEmpty()) return error("Please enter your e-mail");
            User u = s.userByEmail(email);
            if (u == null) return error("No account uses this e-mail");
            int code;
            do {
                code = 100000 + RANDOM.nextInt(900000);
            } while (userByCode(code) != null);
            u.resetCode = code;
            u.resetVerified = false;
            s.mail("To: " + u.email + " | Subject: Viva Campaign password reset | Your password reset code: " + code);
            return ok("A reset code has been sent to " + u.email);
        }

        User userByCode(int code) {
            if (code == 0) return null;
            for (User u : s.users.values()) if (u.resetCode == code) return u;
            return null;
        }

        JsonObject resetCode() {
            User u = userByCode(Request.toInt(trimmed("code"), 0));
            if (u == null) return error("Invalid code");
            u.resetVerified = true;
            return ok("Code verified", "user_id", String.valueOf(u.id));
        }

        JsonObject changePassword() {
            String password = trimmed("password");
            User u = s.users.get(Request.toInt(trimmed("user_id"), 0));
            if (u == null) return error("Unknown user");
            if (!u.resetVerified) return error("Please enter the code from your e-mail first");
            if (password == null || password.isEmpty()) return error("Please enter a new password");
            u.password = password;
            u.resetCode = 0;
            u.resetVerified = false;
            return ok("Password changed");
        }

        // ------------------------------------------------------------ users

        JsonObject userDetails(int id) {
            User u = s.users.get(id);
            if (u == null) return error("User not found");
            int followers = 0, volunteerCount = 0;
            for (Follow f : s.follows.values()) if (f.target == id && f.status == 1) followers++;
            for (Volunteer v : s.volunteers.values()) if (v.candidate == id && v.status == 1) volunteerCount++;
            Follow f = s.follow(me.id, id);
            Volunteer v = s.volunteer(me.id, id);
            JsonObject result = put(userFull(u), "followers_cnt", followers, "volunteer_cnt", volunteerCount,
                    "user_follow_id", o("follow_id", f == null ? 0 : f.id, "followstatus", f == null ? 0 : f.status),
                    "user_volunteer_id", o("volunteer_id", v == null ? 0 : v.id, "volunteer_status", v == null ? 0 : v.status));
            return ok("", "result", result);
        }

        JsonObject usersByRole(int role) {
            List<JsonObject> out = new ArrayList<>();
            for (User u : s.users.values()) if (u.role == role) out.add(userFull(u));
            return ok("", "result", page(out));
        }

        JsonObject search() {
            String q = trimmed("search");
            List<JsonObject> out = new ArrayList<>();
            if (q != null && !q.isEmpty()) {
                String needle = q.toLowerCase(Locale.ROOT);
                for (User u : s.users.values()) {
                    if (u.name().toLowerCase(Locale.ROOT).contains(needle)) {
                        out.add(o("type", "user", "user_id", u.id, "user_name", u.name(), "user_image", u.image,
                                "user_role", u.roleName()));
                    }
                }
                for (Page p : s.pages.values()) {
                    if (p.name.toLowerCase(Locale.ROOT).contains(needle)) {
                        out.add(o("type", "page", "page_id", p.id, "page_name", p.name, "page_image", p.image));
                    }
                }
            }
            return ok("", "search", out);
        }

        // ------------------------------------------------------------ uploads

        /** Stores the app's one file part under the extension of its file name, served with its type. */
        JsonObject upload(boolean video) {
            String want = video ? "mvideo" : "mimage";
            Request.Part part = null;
            for (Request.Part p : r.parts) if (p.name.equals(want) && p.data.length > 0) part = p;
            if (part == null) return error(video ? "No video received (part mvideo)" : "No image received (part mimage)");
            String extension = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
            String name = (video ? "video_" : "img_") + s.newId() + extension;
            s.files.put(name, new Store.FileData(part.data, part.contentType));
            String url = files + name;
            if (video) return ok("Video uploaded successfully", "video_name", url);
            return ok("Image uploaded successfully", "image_name", o("original", url, "large", url, "mini", url,
                    "image_info", url, "thumbnail", url));
        }

        // ------------------------------------------------------------ posts

        /** A user's timeline: their own posts outside groups and pages, and posts on them. Newest first. */
        List<Post> timeline(int userId) {
            List<Post> out = new ArrayList<>();
            for (Post p : Store.newestFirst(s.posts.values())) {
                if ((p.authorId == userId && p.groupId == 0 && p.pageId == 0) || p.onUserId == userId) out.add(p);
            }
            return out;
        }

        JsonObject feed() {
            List<Post> out = new ArrayList<>();
            for (Post p : Store.newestFirst(s.posts.values())) {
                if (p.authorId == me.id || p.onUserId == me.id || s.follows(me.id, p.authorId)) out.add(p);
            }
            return ok("", "result", posts(page(out)));
        }

        JsonObject userPosts(int id) {
            return ok("", "result", posts(page(timeline(id))));
        }

        JsonObject groupPosts(int id) {
            List<Post> out = new ArrayList<>();
            for (Post p : Store.newestFirst(s.posts.values())) if (p.groupId == id) out.add(p);
            return ok("", "post", posts(page(out)));
        }

        JsonObject pagePosts(int id) {
            List<Post> out = new ArrayList<>();
            for (Post p : Store.newestFirst(s.posts.values())) if (p.pageId == id) out.add(p);
            return ok("", "post", posts(page(out)));
        }

        /** The app sends a new video without a picture; its row shows the default cover as the preview. */
        void preview(Post p) {
            if (p.type.equals(VIDEO) && p.images.isEmpty()) p.images.add(img(DEFAULT_COVER));
        }

        JsonObject createPost() {
            Post p = new Post();
            p.type2 = str(trimmed("post_type2"));
            p.status = str(trimmed("post_status"));
            p.images = parseImages(r.param("post_images"));
            p.video = str(trimmed("post_videos"));
            p.type = str(trimmed("post_type"));
            switch (p.type2) {
                case PERSON: {
                    User on = s.users.get(r.intParam("post_on_user_id", 0));
                    if (on == null) return error("User not found");
                    p.onUserId = on.id;
                    break;
                }
                case GROUP: {
                    Group g = s.groups.get(r.intParam("group_id", 0));
                    if (g == null) return error("Group not found");
                    p.groupId = g.id;
                    break;
                }
                case PAGE: {
                    Page pg = s.pages.get(r.intParam("page_id", 0));
                    if (pg == null) return error("Page not found");
                    p.pageId = pg.id;
                    break;
                }
                default:
                    break;
            }
            if (p.status.isEmpty() && p.images.isEmpty() && p.video.isEmpty()) return error("Please write something to post");
            preview(p);
            p.id = s.newId();
            p.authorId = me.id;
            p.datetime = Store.now();
            s.posts.put(p.id, p);
            if (p.onUserId != 0) s.notify(p.onUserId, me.id, "post", "posted on your timeline", 0);
            if (p.pageId != 0) {
                Page pg = s.pages.get(p.pageId);
                s.notify(pg.owner, me.id, "page_post", "posted on your page " + pg.name, 0);
            }
            return ok("Post created", "post_id", p.id);
        }

        JsonObject editPost(int id) {
            Post p = s.posts.get(id);
            if (p == null) return error("Post not found");
            if (p.authorId != me.id) return error("You can only edit your own posts");
            String video = trimmed("post_videos");
            p.status = str(trimmed("post_status"));
            p.images = parseImages(r.param("post_images"));
            if (video != null) p.video = video;
            p.type = str(trimmed("post_type"));
            if (p.status.isEmpty() && p.images.isEmpty() && p.video.isEmpty()) return error("Please write something to post");
            preview(p);
            return ok("Post updated", "post_id", p.id);
        }

        JsonObject deletePost(int id) {
            Post p = s.posts.get(id);
            if (p == null) return error("Post not found");
            if (p.authorId != me.id) return error("You can only delete your own posts");
            s.posts.remove(id);
            s.likes.values().removeIf(l -> l.postId == id);
            s.comments.values().removeIf(c -> c.postId == id);
            return ok("Post deleted");
        }

        JsonObject share() {
            Post orig = s.posts.get(r.intParam("post_id", 0));
            if (orig == null) return error("Post not found");
            User target = s.users.get(r.intParam("post_on_userid", 0));
            if (target == null) return error("User not found");
            Post p = new Post();
            p.id = s.newId();
            p.authorId = me.id;
            p.onUserId = target.id;
            p.type2 = SHARE;
            p.shareOfId = orig.id;
            p.shareAuthorId = orig.authorId;
            p.status = orig.status;
            p.type = orig.type;
            p.images = new ArrayList<>(orig.images);
            p.video = orig.video;
            p.datetime = Store.now();
            s.posts.put(p.id, p);
            s.notify(target.id, me.id, "share", "shared a post with you", 0);
            if (orig.authorId != target.id) s.notify(orig.authorId, me.id, "share", "shared your post", 0);
            return ok("Post shared successfully", "post_id", p.id);
        }

        JsonObject like(int postId) {
            Post p = s.posts.get(postId);
            if (p == null) return put(error("Post not found"), "post_like_id", 0, "post_like_cnt", 0);
            Like l = s.like(postId, me.id);
            if (l == null) {
                l = new Like();
                l.id = s.newId();
                l.postId = postId;
                l.userId = me.id;
                l.datetime = Store.now();
                s.likes.put(l.id, l);
                s.notify(p.authorId, me.id, "like", "liked your post", 0);
            }
            return ok("Post liked", "post_like_id", l.id, "post_like_cnt", s.likeCount(postId));
        }

        JsonObject unlike(int likeId) {
            Like l = s.likes.get(likeId);
            if (l == null || l.userId != me.id) return put(error("Like not found"), "post_like_id", 0, "post_like_cnt", 0);
            s.likes.remove(likeId);
            return ok("Like removed", "post_like_id", 0, "post_like_cnt", s.likeCount(l.postId));
        }

        JsonObject likes(int postId) {
            List<JsonObject> out = new ArrayList<>();
            for (Like l : Store.newestFirst(s.likes.values())) {
                if (l.postId != postId) continue;
                User u = s.users.get(l.userId);
                out.add(o("post_like_id", l.id, "post_id", l.postId, "user_id", u.id, "post_like_datetime", l.datetime,
                        "user_fname", u.fname, "user_lname", u.lname, "user_image", u.image));
            }
            return ok("", "result", page(out));
        }

        // ------------------------------------------------------------ comments

        JsonObject createComment() {
            Post p = s.posts.get(r.intParam("post_id", 0));
            if (p == null) return error("Post not found");
            String text = trimmed("comment");
            if (text == null || text.isEmpty()) return error("Please write a comment");
            Comment c = new Comment();
            c.id = s.newId();
            c.postId = p.id;
            c.userId = me.id;
            c.text = text;
            c.datetime = Store.now();
            s.comments.put(c.id, c);
            s.notify(p.authorId, me.id, "comment", "commented on your post", 0);
            return ok("Comment added", "post_comment_id", c.id, "post_comment_cnt", s.commentCount(p.id));
        }

        JsonObject comments(int postId) {
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : Store.newestFirst(s.comments.values())) {
                if (c.postId != postId) continue;
                User u = s.users.get(c.userId);
                out.add(o("post_comment_id", c.id, "post_id", c.postId, "user_id", u.id, "post_comment", c.text,
                        "post_comment_datetime", c.datetime, "user_fname", u.fname, "user_lname", u.lname,
                        "user_image", u.image));
            }
            return ok("", "result", page(out));
        }

        JsonObject editComment(int id) {
            Comment c = s.comments.get(id);
            if (c == null) return error("Comment not found");
            if (c.userId != me.id) return error("You can only edit your own comments");
            String text = trimmed("comment");
            if (text == null || text.isEmpty()) return error("Please write a comment");
            c.text = text;
            return ok("Comment updated", "post_comment_id", c.id);
        }

        JsonObject deleteComment(int id) {
            Comment c = s.comments.get(id);
            if (c == null) return error("Comment not found");
            if (c.userId != me.id) return error("You can only delete your own comments");
            s.comments.remove(id);
            return ok("Comment deleted", "post_comment_id", c.id, "post_comment_cnt", s.commentCount(c.postId));
        }

        // ------------------------------------------------------------ follow and volunteer

        JsonObject sendFollow() {
            User target = s.users.get(r.intParam("user", 0));
            if (target == null) return put(error("User not found"), "follow_id", 0);
            if (target.id == me.id) return put(error("You cannot follow yourself"), "follow_id", 0);
            Follow f = s.follow(me.id, target.id);
            if (f != null) {
                return ok(f.status == 1 ? "You already follow " + target.name() : "Follow request already sent",
                        "follow_id", f.id, "followstatus", f.status);
            }
            f = new Follow();
            f.id = s.newId();
            f.requester = me.id;
            f.target = target.id;
            f.created = f.updated = Store.now();
            s.follows.put(f.id, f);
            s.notify(target.id, me.id, "follow_request", "sent you a follow request", 0);
            return ok("Follow request sent", "follow_id", f.id, "followstatus", 0);
        }

        JsonObject setFollow(int id) {
            Follow f = s.follows.get(id);
            if (f == null) return error("Request not found");
            if (f.target != me.id) return error("Only the person asked can accept");
            if (f.status != 1) {
                f.status = 1;
                f.updated = Store.now();
                s.notify(f.requester, me.id, "follow_accept", "accepted your follow request", 0);
            }
            return ok("Follow request accepted");
        }

        JsonObject cancelFollow(int id) {
            Follow f = s.follows.get(id);
            if (f == null) return error("Request not found");
            if (f.target != me.id && f.requester != me.id) return error("Not your request");
            s.follows.remove(id);
            if (f.target == me.id) return ok(f.status == 1 ? "Follower removed" : "Follow request rejected");
            return ok(f.status == 1 ? "Unfollowed" : "Follow request cancelled");
        }

        JsonObject followersOf(int id) {
            List<JsonObject> out = new ArrayList<>();
            for (Follow f : s.follows.values()) {
                if (f.target != id || f.status != 1) continue;
                User u = s.users.get(f.requester);
                JsonObject row = userFull(u);
                for (Map.Entry<String, JsonElement> e : followRow(f).entrySet()) row.add(e.getKey(), e.getValue());
                out.add(row);
            }
            return ok("", "followers", page(out));
        }

        JsonObject sendVolunteer() {
            User target = s.users.get(r.intParam("user", 0));
            if (target == null) return put(error("User not found"), "volunteer_id", 0);
            if (target.id == me.id) return put(error("You cannot volunteer for yourself"), "volunteer_id", 0);
            Volunteer v = s.volunteer(me.id, target.id);
            if (v != null) {
                return ok(v.status == 1 ? "You already volunteer for " + target.name() : "Volunteer request already sent",
                        "volunteer_id", v.id, "volunteer_status", v.status);
            }
            v = new Volunteer();
            v.id = s.newId();
            v.volunteer = me.id;
            v.candidate = target.id;
            v.createdBy = me.id;
            v.created = v.updated = Store.now();
            s.volunteers.put(v.id, v);
            s.notify(target.id, me.id, "volunteer_request", "wants to volunteer for you", v.id);
            return ok("Volunteer request sent", "volunteer_id", v.id, "volunteer_status", 0);
        }

        JsonObject setVolunteer(int id) {
            Volunteer v = s.volunteers.get(id);
            if (v == null) return error("Request not found");
            if (v.candidate != me.id) return error("Only the person asked can accept");
            if (v.status != 1) {
                v.status = 1;
                v.updated = Store.now();
                s.notify(v.volunteer, me.id, "volunteer_accept", "accepted you as a volunteer", v.id);
            }
            return ok("Volunteer request accepted");
        }

        JsonObject cancelVolunteer(int id) {
            Volunteer v = s.volunteers.get(id);
            if (v == null) return error("Request not found");
            if (v.candidate != me.id && v.volunteer != me.id) return error("Not your request");
            s.volunteers.remove(id);
            if (v.candidate == me.id) return ok(v.status == 1 ? "Volunteer removed" : "Volunteer request rejected");
            return ok(v.status == 1 ? "You no longer volunteer" : "Volunteer request cancelled");
        }

        /** of = the volunteers of candidate id; for = the candidates volunteer id works for. Accepted rows. */
        JsonObject volunteers(int id, boolean of) {
            List<JsonObject> out = new ArrayList<>();
            for (Volunteer v : s.volunteers.values()) {
                if (v.status != 1 || (of ? v.candidate : v.volunteer) != id) continue;
                User u = s.users.get(of ? v.volunteer : v.candidate);
                out.add(put(userFull(u), "volunteer_id", v.id, "volunteer_user", v.volunteer, "volunteer_of", v.candidate,
                        "created_by", String.valueOf(v.createdBy), "volunteer_status", String.valueOf(v.status),
                        "createdate", v.created, "updatedate", v.updated));
            }
            return ok("", "result", of ? limitedPage(out) : page(out));
        }

        JsonObject requests() {
            List<JsonObject> out = new ArrayList<>();
            Set<Integer> listed = new HashSet<>();
            for (Follow f : Store.newestFirst(s.follows.values())) {
                if (f.target == me.id && f.status == 0) {
                    out.add(put(userFull(s.users.get(f.requester)), "type", FOLLOWER, "follow_id", f.id, "volunteer_id", 0));
                    listed.add(f.requester);
                }
            }
            for (Volunteer v : Store.newestFirst(s.volunteers.values())) {
                if (v.candidate == me.id && v.status == 0) {
                    out.add(put(userFull(s.users.get(v.volunteer)), "type", VOLUNTEER, "follow_id", 0, "volunteer_id", v.id));
                    listed.add(v.volunteer);
                }
            }
            // Suggestions: everyone else the caller doesn't follow yet (people with a request above come once).
            for (User u : s.users.values()) {
                if (u.id == me.id || listed.contains(u.id)) continue;
                Follow f = s.follow(me.id, u.id);
                if (f != null && f.status == 1) continue;
                out.add(put(userFull(u), "type", SUGGESTION, "follow_id", f == null ? 0 : f.id, "volunteer_id", 0));
            }
            return ok("", "result", page(out));
        }

        // ------------------------------------------------------------ notifications

        JsonObject notifications() {
            List<JsonObject> out = new ArrayList<>();
            int unread = s.unread(me.id);
            for (Noti n : Store.newestFirst(s.notis.values())) {
                if (n.recipient != me.id) continue;
                User actor = s.users.get(n.actor);
                out.add(o("noti_id", n.id, "user_id", n.recipient,
                        "noti_message", o("volunteer_id", n.volunteerId, "message", n.message, "status", n.kind,
                                "user", userNoti(actor)),
                        "read_status", n.read, "noti_count", unread, "create_date", n.datetime));
            }
            return ok("", "result", page(out));
        }

        JsonObject readNotification(int id) {
            Noti n = s.notis.get(id);
            if (n == null) return error("Notification not found");
            if (n.recipient != me.id) return error("Not your notification");
            n.read = 1;
            return ok("Notification read");
        }

        // ------------------------------------------------------------ groups

        JsonObject createGroup() {
            String name = trimmed("group_name");
            if (name == null || name.isEmpty()) return put(error("Please enter a group name"), "group_id", 0);
            Group g = new Group();
            g.id = s.newId();
            g.creator = me.id;
            g.name = name;
            g.description = str(trimmed("group_description"));
            g.image = parseImg(r.param("group_image"));
            g.cover = parseImg(r.param("group_cover_image"));
            g.datetime = Store.now();
            g.members.add(me.id);
            s.groups.put(g.id, g);
            return ok("Group created", "group_id", g.id);
        }

        JsonObject updateGroup(int id) {
            Group g = s.groups.get(id);
            if (g == null) return put(error("Group not found"), "group_id", 0);
            if (g.creator != me.id) return put(error("Only the group's creator can change it"), "group_id", id);
            String x;
            if ((x = r.param("group_image")) != null) g.image = parseImg(x);
            if ((x = r.param("group_cover_image")) != null) g.cover = parseImg(x);
            return ok("Group updated", "group_id", id);
        }

        JsonObject getGroup(int id) {
            Group g = s.groups.get(id);
            if (g == null) return error("Group not found");
            return ok("", "group", groupFull(g), "group_user", g.members.size());
        }

        JsonObject myGroups() {
            List<JsonObject> out = new ArrayList<>();
            for (Group g : Store.newestFirst(s.groups.values())) if (g.creator == me.id) out.add(groupFull(g));
            return ok("", "group_created", limitedPage(out));
        }

        JsonObject joinedGroups() {
            List<JsonObject> out = new ArrayList<>();
            for (Group g : Store.newestFirst(s.groups.values())) {
                if (g.creator != me.id && g.members.contains(me.id)) out.add(groupFull(g));
            }
            return ok("", "group_join", page(out));
        }

        JsonObject addGroupMember() {
            Group g = s.groups.get(r.intParam("group_id", 0));
            if (g == null) return error("Group not found");
            User u = s.users.get(r.intParam("user_id", 0));
            if (u == null) return error("User not found");
            if (!g.members.contains(me.id)) return error("Only members can add people to this group");
            if (g.members.contains(u.id)) return error(u.name() + " is already a member");
            g.members.add(u.id);
            s.notify(u.id, me.id, "group_add", "added you to the group " + g.name, 0);
            return ok(u.name() + " added to " + g.name);
        }

        JsonObject groupMembers(int id) {
            List<JsonObject> out = new ArrayList<>();
            Group g = s.groups.get(id);
            if (g != null) for (int uid : g.members) out.add(userFull(s.users.get(uid)));
            return ok("", "group_user", page(out));
        }

        /** People linked to the caller by an accepted follow (either way) who are not members yet. */
        JsonObject groupSuggestions(int id) {
            List<JsonObject> out = new ArrayList<>();
            Group g = s.groups.get(id);
            if (g != null) {
                Set<Integer> seen = new LinkedHashSet<>();
                for (Follow f : s.follows.values()) {
                    if (f.status != 1 || (f.requester != me.id && f.target != me.id)) continue;
                    int other = f.requester == me.id ? f.target : f.requester;
                    if (g.members.contains(other) || !seen.add(other)) continue;
                    JsonObject row = followRow(f);
                    for (Map.Entry<String, JsonElement> e : userFull(s.users.get(other)).entrySet()) row.add(e.getKey(), e.getValue());
                    out.add(row);
                }
            }
            return ok("", "suggestion", page(out));
        }

        // ------------------------------------------------------------ pages

        JsonObject createPage() {
            String name = trimmed("page_name");
            if (name == null || name.isEmpty()) return put(error("Please enter a page name"), "page_id", 0);
            Page p = new Page();
            p.id = s.newId();
            p.owner = me.id;
            p.name = name;
            p.description = str(trimmed("page_description"));
            p.image = parseImg(r.param("page_image"));
            p.cover = parseImg(r.param("page_cover_image"));
            p.datetime = Store.now();
            s.pages.put(p.id, p);
            return ok("Page created", "page_id", p.id);
        }

        JsonObject updatePage(int id) {
            Page p = s.pages.get(id);
            if (p == null) return put(error("Page not found"), "page_id", 0);
            if (p.owner != me.id) return put(error("Only the page's owner can change it"), "page_id", id);
            String x;
            if ((x = r.param("page_image")) != null) p.image = parseImg(x);
            if ((x = r.param("page_cover_image")) != null) p.cover = parseImg(x);
            return ok("Page updated", "page_id", id);
        }

        JsonObject getPage(int id) {
            Page p = s.pages.get(id);
            if (p == null) return error("Page not found");
            PageLike l = s.pageLike(id, me.id);
            return ok("", "page", pageFull(p), "like_user_id", l == null ? 0 : l.id, "page_like_user", s.pageLikeCount(id));
        }

        JsonObject myPages() {
            List<JsonObject> out = new ArrayList<>();
            for (Page p : Store.newestFirst(s.pages.values())) if (p.owner == me.id) out.add(pageRow(p));
            return ok("", "pages", limitedPage(out));
        }

        JsonObject allPages() {
            List<JsonObject> out = new ArrayList<>();
            for (Page p : Store.newestFirst(s.pages.values())) if (p.owner != me.id) out.add(pageRow(p));
            return ok("", "pages", page(out));
        }

        JsonObject likedPages() {
            List<JsonObject> out = new ArrayList<>();
            for (PageLike l : Store.newestFirst(s.pageLikes.values())) {
                Page p = s.pages.get(l.pageId);
                if (l.userId == me.id && p != null) out.add(pageFull(p));
            }
            return ok("", "page_likes", page(out));
        }

        JsonObject likePage() {
            Page p = s.pages.get(r.intParam("page_id", 0));
            if (p == null) return put(error("Page not found"), "page_like_id", 0, "likes_cnt", 0);
            PageLike l = s.pageLike(p.id, me.id);
            if (l == null) {
                l = new PageLike();
                l.id = s.newId();
                l.pageId = p.id;
                l.userId = me.id;
                l.datetime = Store.now();
                s.pageLikes.put(l.id, l);
                s.notify(p.owner, me.id, "page_like", "liked your page " + p.name, 0);
            }
            return ok("Page liked", "page_like_id", l.id, "likes_cnt", s.pageLikeCount(p.id));
        }

        /** The path id is the PAGE id: removes the caller's like of that page. */
        JsonObject unlikePage(int pageId) {
            Page p = s.pages.get(pageId);
            if (p == null) return put(error("Page not found"), "page_like_id", 0, "likes_cnt", 0);
            PageLike l = s.pageLike(pageId, me.id);
            if (l != null) s.pageLikes.remove(l.id);
            return ok("Page unliked", "page_like_id", 0, "likes_cnt", s.pageLikeCount(pageId));
        }

        JsonObject pageLikers(int pageId) {
            List<JsonObject> out = new ArrayList<>();
            for (PageLike l : Store.newestFirst(s.pageLikes.values())) {
                if (l.pageId == pageId) out.add(userFull(s.users.get(l.userId)));
            }
            return ok("", "page_like_user", page(out));
        }
    }
}
