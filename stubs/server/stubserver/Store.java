/*
 * Stand-in for the app's REST backend database (the real server can't be had here):
 * the in-memory rows the ReplacementServer works on. Callers synchronize on the server.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    static final String[] ROLE_NAMES = {"", "President", "Member of Parliament", "Councillor", "Mayor", "Follower"};

    static final class User {
        int id;
        String email = "", password = "", fname = "", lname = "", dob = "", gender = "", country = "";
        int role;
        String party = "", apiKey = "", token = "", device = "", status = "1", lastPage = "", datetime = "";
        JsonObject image, cover;
        int resetCode;
        boolean resetVerified;

        String name() {
            return (fname + " " + lname).trim();
        }

        String roleName() {
            return role >= 1 && role < ROLE_NAMES.length ? ROLE_NAMES[role] : "";
        }
    }

    static final class Post {
        int id, authorId, onUserId, groupId, pageId, shareOfId, shareAuthorId;
        String status = "", type = "txt", type2 = "own", video = "", datetime = "";
        List<JsonObject> images = new ArrayList<>();
    }

    static final class Like {
        int id, postId, userId;
        String datetime;
    }

    static final class Comment {
        int id, postId, userId;
        String text, datetime;
    }

    static final class Follow {
        int id, requester, target, status;
        String created, updated;
    }

    static final class Volunteer {
        int id, volunteer, candidate, createdBy, status;
        String created, updated;
    }

    static final class Group {
        int id, creator;
        String name = "", description = "", status = "1", datetime = "";
        JsonObject image, cover;
        Set<Integer> members = new LinkedHashSet<>();
    }

    static final class Page {
        int id, owner;
        String name = "", description = "", datetime = "";
        JsonObject image, cover;
    }

    static final class PageLike {
        int id, pageId, userId;
        String datetime;
    }

    static final class Noti {
        int id, recipient, actor, volunteerId, read;
        String message = "", kind = "", datetime = "";
    }

    static final class FileData {
        final byte[] bytes;
        final String contentType;

        FileData(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    // Rows by id, in creation order (ids only grow, so newest = last).
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Like> likes = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Follow> follows = new LinkedHashMap<>();
    final Map<Integer, Volunteer> volunteers = new LinkedHashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    final Map<Integer, Page> pages = new LinkedHashMap<>();
    final Map<Integer, PageLike> pageLikes = new LinkedHashMap<>();
    final Map<Integer, Noti> notis = new LinkedHashMap<>();
    final Map<String, FileData> files = new LinkedHashMap<>();
    final List<String> outbox = new ArrayList<>();

    private int nextId = 1;

    int newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    User userByKey(String key) {
        if (key == null || key.isEmpty()) return null;
        for (User u : users.values()) if (u.apiKey.equals(key)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    Follow follow(int requester, int target) {
        for (Follow f : follows.values()) if (f.requester == requester && f.target == target) return f;
        return null;
    }

    Volunteer volunteer(int volunteer, int candidate) {
        for (Volunteer v : volunteers.values()) if (v.volunteer == volunteer && v.candidate == candidate) return v;
        return null;
    }

    boolean follows(int requester, int target) {
        Follow f = follow(requester, target);
        return f != null && f.status == 1;
    }

    Like like(int postId, int userId) {
        for (Like l : likes.values()) if (l.postId == postId && l.userId == userId) return l;
        return null;
    }

    PageLike pageLike(int pageId, int userId) {
        for (PageLike l : pageLikes.values()) if (l.pageId == pageId && l.userId == userId) return l;
        return null;
    }

    int likeCount(int postId) {
        int n = 0;
        for (Like l : likes.values()) if (l.postId == postId) n++;
        return n;
    }

    int commentCount(int postId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.postId == postId) n++;
        return n;
    }

    int pageLikeCount(int pageId) {
        int n = 0;
        for (PageLike l : pageLikes.values()) if (l.pageId == pageId) n++;
        return n;
    }

    int unread(int userId) {
        int n = 0;
        for (Noti x : notis.values()) if (x.recipient == userId && x.read == 0) n++;
        return n;
    }

    /** Records a notification for recipient about actor; nothing when they are the same user. */
    void notify(int recipient, int actor, String kind, String message, int volunteerId) {
        if (recipient == 0 || recipient == actor || !users.containsKey(recipient)) return;
        Noti n = new Noti();
        n.id = newId();
        n.recipient = recipient;
        n.actor = actor;
        n.kind = kind;
        n.message = message;
        n.volunteerId = volunteerId;
        n.datetime = now();
        notis.put(n.id, n);
    }

    /** "Sends" an e-mail: keeps it in the outbox and prints it. */
    void mail(String text) {
        outbox.add(text);
        System.out.println(text);
    }

    static <T> List<T> newestFirst(Iterable<T> rows) {
        List<T> out = new ArrayList<>();
        for (T t : rows) out.add(0, t);
        return out;
    }
}
