/*
 * Holds the notification list reply that NotificationFragment receives through Retrofit as plain
 * fields with getters and setters. The reply has an error flag and a list of results. Each result
 * has ids, a read flag, a count, a creation time and a nested message carrying the sender's
 * profile and image links. Every getter returns its stored value unchanged except getCreate_date,
 * which returns AppController's getTime of the stored string. NotiAdapter reads the read flag,
 * notification id, date, message text, sender names, sender id and image thumbnail, and writes
 * only the read flag.
 */
package com.renvitia.vivacampaign.main.notification;

import com.renvitia.vivacampaign.AppController;

import java.util.List;

public class NotificationApi {
    /**
     * When true, NotificationFragment appends nothing from result.
     */
    private boolean error;
    /**
     * Passed straight to NotiAdapter.addAll when error is false, so a null list there throws.
     */
    private List<ResultEntity> result;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public boolean isError() {
        return error;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One notification row. NotiAdapter keeps these in its list and reads noti_id, noti_message,
     * read_status and create_date from them.
     */
    public static class ResultEntity {
        /**
         * Sent with read status 1 by NotiAdapter's SendTask when the row is tapped.
         */
        private int noti_id;
        private int user_id;
        private NotiMessageEntity noti_message;
        /**
         * 0 draws the row as unread; any other value draws it as read.
         */
        private int read_status;
        private int noti_count;
        /**
         * Stored as received; it is formatted only when read through getCreate_date.
         */
        private String create_date;

        public void setNoti_id(int noti_id) {
            this.noti_id = noti_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setNoti_message(NotiMessageEntity noti_message) {
            this.noti_message = noti_message;
        }

        /**
         * No range check: any int is stored. NotiAdapter calls this with 1 on tap, before the
         * server call.
         */
        public void setRead_status(int read_status) {
            this.read_status = read_status;
        }

        public void setNoti_count(int noti_count) {
            this.noti_count = noti_count;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Read in the tap handler and passed to put_noti as the notification to mark.
         */
        public int getNoti_id() {
            return noti_id;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * NotiAdapter calls getUser on this result with no null check, so a result without a
         * message cannot be bound.
         */
        public NotiMessageEntity getNoti_message() {
            return noti_message;
        }

        /**
         * Checked against 0 on every bind, so a change made through setRead_status shows on the
         * next rebind.
         */
        public int getRead_status() {
            return read_status;
        }

        public int getNoti_count() {
            return noti_count;
        }

        /**
         * Each call runs the stored string through AppController.getTime again. NotiAdapter calls
         * this on every bind and puts the result in the row's date view.
         */
        public String getCreate_date() {
            return AppController.getInstance().getTime(create_date);

        }

        /**
         * The message shown in a notification row, together with its sender.
         */
        public static class NotiMessageEntity {
            private int volunteer_id;
            /**
             * Escaped and shown in small type after the sender's name. String.valueOf turns null
             * into the text "null".
             */
            private String message;
            private String status;
            /**
             * The sender: its names make the bold title, its id goes to BaseActivity.intent on
             * tap, and its image thumbnail becomes the row picture.
             */
            private UserEntity user;

            public void setMessage(String message) {
                this.message = message;
            }

            public void setVolunteer_id(int volunteer_id) {
                this.volunteer_id = volunteer_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUser(UserEntity user) {
                this.user = user;
            }

            /**
             * Read by setTitle in the background, so it should be set before the adapter binds the
             * row.
             */
            public String getMessage() {
                return message;
            }

            public int getVolunteer_id() {
                return volunteer_id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Dereferenced by both onBindViewHolder and setTitle without a null check.
             */
            public UserEntity getUser() {
                return user;
            }

            /**
             * The sender's profile as delivered with the notification. NotiAdapter reads only
             * user_id, the two names and user_image from it.
             */
            public static class UserEntity {
                private int user_id;
                /**
                 * Concatenated with a space and the last name, so both names must be non-null for
                 * the title to be built.
                 */
                private String user_fname;
                private String user_lname;
                private String user_email;
                private String user_password;
                private String user_country;
                private int user_role;
                private String user_gender;
                private String user_dob;
                private String user_desc;
                /**
                 * When null, the row picture is cleared. Otherwise its thumbnail goes through
                 * Util.getUri to the image view.
                 */
                private UserImageEntity user_image;
                private CoverImageEntity cover_image;
                /**
                 * Typed Object, so any reader must cast whatever is stored.
                 */
                private Object logo;
                private String political_party;
                private String api_key;
                private String token;
                private String device;
                private String status;
                private String reason;
                private int user_reset_pwd;
                private String last_page;
                private String user_datetime;

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setUser_fname(String user_fname) {
                    this.user_fname = user_fname;
                }

                public void setUser_lname(String user_lname) {
                    this.user_lname = user_lname;
                }

                public void setUser_email(String user_email) {
                    this.user_email = user_email;
                }

                public void setUser_password(String user_password) {
                    this.user_password = user_password;
                }

                public void setUser_country(String user_country) {
                    this.user_country = user_country;
                }

                public void setUser_role(int user_role) {
                    this.user_role = user_role;
                }

                public void setUser_gender(String user_gender) {
                    this.user_gender = user_gender;
                }

                public void setUser_dob(String user_dob) {
                    this.user_dob = user_dob;
                }

                public void setUser_desc(String user_desc) {
                    this.user_desc = user_desc;
                }

                public void setUser_image(UserImageEntity user_image) {
                    this.user_image = user_image;
                }

                public void setCover_image(CoverImageEntity cover_image) {
                    this.cover_image = cover_image;
                }

                public void setLogo(Object logo) {
                    this.logo = logo;
                }

                public void setPolitical_party(String political_party) {
                    this.political_party = political_party;
                }

                public void setApi_key(String api_key) {
                    this.api_key = api_key;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public void setDevice(String device) {
                    this.device = device;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public void setUser_reset_pwd(int user_reset_pwd) {
                    this.user_reset_pwd = user_reset_pwd;
                }

                public void setLast_page(String last_page) {
                    this.last_page = last_page;
                }

                public void setUser_datetime(String user_datetime) {
                    this.user_datetime = user_datetime;
                }

                /**
                 * Passed to BaseActivity.intent when the row is tapped and the context is a
                 * BaseActivity.
                 */
                public int getUser_id() {
                    return user_id;
                }

                /**
                 * Joined with getUser_lname as "first last" inside the bold part of the title.
                 */
                public String getUser_fname() {
                    return user_fname;
                }

                public String getUser_lname() {
                    return user_lname;
                }

                public String getUser_email() {
                    return user_email;
                }

                public String getUser_password() {
                    return user_password;
                }

                public String getUser_country() {
                    return user_country;
                }

                public int getUser_role() {
                    return user_role;
                }

                public String getUser_gender() {
                    return user_gender;
                }

                public String getUser_dob() {
                    return user_dob;
                }

                public String getUser_desc() {
                    return user_desc;
                }

                /**
                 * The only image field NotiAdapter checks for null before reading from it.
                 */
                public UserImageEntity getUser_image() {
                    return user_image;
                }

                public CoverImageEntity getCover_image() {
                    return cover_image;
                }

                public Object getLogo() {
                    return logo;
                }

                public String getPolitical_party() {
                    return political_party;
                }

                public String getApi_key() {
                    return api_key;
                }

                public String getToken() {
                    return token;
                }

                public String getDevice() {
                    return device;
                }

                public String getStatus() {
                    return status;
                }

                public String getReason() {
                    return reason;
                }

                public int getUser_reset_pwd() {
                    return user_reset_pwd;
                }

                public String getLast_page() {
                    return last_page;
                }

                public String getUser_datetime() {
                    return user_datetime;
                }

                /**
                 * Links to one image at several sizes; NotiAdapter uses only thumbnail.
                 */
                public static class UserImageEntity {
                    private String image_info;
                    private String original;
                    private String thumbnail;
                    private String mini;
                    private String large;

                    public void setImage_info(String image_info) {
                        this.image_info = image_info;
                    }

                    public void setOriginal(String original) {
                        this.original = original;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }

                    public void setMini(String mini) {
                        this.mini = mini;
                    }

                    public void setLarge(String large) {
                        this.large = large;
                    }

                    public String getImage_info() {
                        return image_info;
                    }

                    public String getOriginal() {
                        return original;
                    }

                    /**
                     * May be null; the value is handed to Util.getUri as it is, with no check
                     * here.
                     */
                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public String getMini() {
                        return mini;
                    }

                    public String getLarge() {
                        return large;
                    }
                }

                /**
                 * Same shape as UserImageEntity but a separate type, so values of one cannot be
                 * assigned to the other.
                 */
                public static class CoverImageEntity {
                    private String image_info;
                    private String original;
                    private String thumbnail;
                    private String mini;
                    private String large;

                    public void setImage_info(String image_info) {
                        this.image_info = image_info;
                    }

                    public void setOriginal(String original) {
                        this.original = original;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }

                    public void setMini(String mini) {
                        this.mini = mini;
                    }

                    public void setLarge(String large) {
                        this.large = large;
                    }

                    public String getImage_info() {
                        return image_info;
                    }

                    public String getOriginal() {
                        return original;
                    }

                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public String getMini() {
                        return mini;
                    }

                    public String getLarge() {
                        return large;
                    }
                }
            }
        }
    }
}
