/*
 * Feeds a RecyclerView with one user's profile: a header row with the user's details and follow
 * and volunteer toggles, then that user's posts shown as text, single-image, multi-image or video
 * rows. getItemViewType reads each item's own type number, onCreateViewHolder inflates a matching
 * layout and holder, and onBindViewHolder fills the holder and wires its clicks. Most clicks call
 * back into the hosting activity, after an instanceof check against Pro_Activity or BaseActivity,
 * or start the like list, comment, image or video screens with the post id or media. The groups
 * list is the state all of these share, and the add and remove methods at the end change it and
 * then notify the RecyclerView.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.comment.CommentActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.like.LikeListActivity;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;
import com.renvitia.vivacampaign.main.profile.getUserDetailsApi;
import com.renvitia.vivacampaign.main.profile.getUserPostApi;
import com.renvitia.vivacampaign.main.profile.getUserPostApi.ResultEntity;
import com.renvitia.vivacampaign.main.profile.getUserPostApi.ResultEntity.PostUserIdEntity;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one ResultEntity per row. The row's type number, not its position, decides its layout, so
 * the header is whichever item carries TYPE_HEADER.
 */
public class UserPostAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * Used to start activities and as the callback target. Follow, volunteer and like clicks do
     * nothing unless this is a Pro_Activity, and profile, list and caption clicks do nothing
     * unless it is a BaseActivity.
     */
    private Context mContext;
    /**
     * Backing list for every row. Indexes here are the positions that click listeners capture and
     * pass to Pro_Activity, IntentImage and IntentVideo, so they must stay in step with what is on
     * screen.
     */
    public ArrayList<ResultEntity> groups;
    /**
     * Row type numbers as returned by ResultEntity.getTypes(). TYPE_TEXT has no case of its own:
     * it, and any number outside these five, falls to the default branch in both switches and is
     * shown with the text layout.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;
    /**
     * Fetched once in the constructor and reused for every formatted string, including inside
     * setTitle's background work.
     */
    private Resources resources;

    /**
     * The view type is the number the item carries, so the code that builds the list decides which
     * row becomes the header by giving it type 0.
     */
    @Override
    public int getItemViewType(int position) {

        return groups.get(position).getTypes();

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflating with the parent's context gives rows the parent's theme, and attachToRoot
        // false leaves attaching the view to the RecyclerView itself.
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());

        switch (viewType) {

            case TYPE_HEADER: {
                View vHeader = mInflater.inflate(R.layout.header_user, viewGroup, false);

                return new User_HeaderHolder(vHeader);
            }

            case TYPE_IMAGE: {
                View iGroup = mInflater.inflate(R.layout.raw_image_feed, viewGroup, false);

                return new User_ImageViewHolder(iGroup);
            }

            case TYPE_MULTI_IMAGE: {
                View vmGroup = mInflater.inflate(R.layout.raw_multi_image_feed, viewGroup, false);

                return new User_MultiImageViewHolder(vmGroup);
            }

            case TYPE_VIDEO: {
                View vGroup = mInflater.inflate(R.layout.raw_video_feed, viewGroup, false);

                return new User_VideoViewHolder(vGroup);
            }

            // Reached for TYPE_TEXT and for any unknown type number, so an unexpected type still
            // gets a row instead of an exception.
            default: {
                View vGroup = mInflater.inflate(R.layout.raw_feed, viewGroup, false);

                return new User_TextViewHolder(vGroup);
            }
        }
    }


    /**
     * Each case casts the holder to the class onCreateViewHolder built for that type, then sets
     * text, images and checked states before or after attaching listeners. The final position i is
     * captured by every listener, so a click acts on the row's position as it was at bind time;
     * the notify calls at the end of the class cause rebinding that refreshes it.
     */
    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, final int i) {
        final ResultEntity model = groups.get(i);
        // Read before the switch for every row, but only the post cases use it; the header case
        // works from getUserDetailsApi instead.
        final PostUserIdEntity user_model = model.getPost_user_id();

        // Switching on the holder's type rather than re-reading the model keeps each cast matched
        // to the class actually created.
        switch (viewHolder.getItemViewType()) {

            case TYPE_HEADER:
                // Header data sits in a nested getUserDetailsApi object on this item, not in the
                // post fields the other cases read.
                final getUserDetailsApi users_model = model.getUserDetailsApi();
                final User_HeaderHolder headerHolder = (User_HeaderHolder) viewHolder;
                // icon_logo shows the profile owner's image, while profile_pic shows the logged-in
                // user's image stored on the same item.
                headerHolder.icon_logo.setImageURI(Util.getUri(users_model.getResult().getUser_image().getImage_info()));
                headerHolder.profile_pic.setImageURI(Util.getUri(model.getLogin_user_image()));
                // Builds first name, one space, last name; String.concat throws a
                // NullPointerException if either name is null.
                headerHolder.title.setText(users_model.getResult().getUser_fname().concat(" ").concat(users_model.getResult().getUser_lname()));
                // The role and party line is built on a background thread by setTitle and set on
                // desc when that task finishes, so desc keeps its earlier text until then.
                new setTitle(headerHolder.desc).execute(users_model);
                // The counts are format arguments of the follower and Volunteer string resources,
                // so the wording and placement of each number come from those resources.
                headerHolder.follower_count.setText(resources.getString(R.string.follower, users_model.getResult().getFollowers_cnt()));

                headerHolder.volunteer_count.setText(resources.getString(R.string.Volunteer, users_model.getResult().getVolunteer_cnt()));


                // Three states: a follow id of 0 means not following (unchecked, check_follower
                // text); a non-zero id with status 0 means a pending request (checked, pending
                // text); any other status means following (checked, un_follower text). For example
                // id 7 with status 0 shows pending.
                if (model.getUserDetailsApi().getResult().getUser_follow_id().getFollow_id() == 0) {

                    headerHolder.follower_check.setChecked(false);
                    headerHolder.follower_check.setText(resources.getString(R.string.check_follower));
                } else {
                    if (model.getUserDetailsApi().getResult().getUser_follow_id().getFollowstatus() == 0) {
                        headerHolder.follower_check.setText(resources.getString(R.string.pending));
                        headerHolder.follower_check.setChecked(true);
                    } else {
                        headerHolder.follower_check.setChecked(true);
                        headerHolder.follower_check.setText(resources.getString(R.string.un_follower));
                    }
                }
                // A CompoundButton toggles its checked state before calling onClick, so isChecked
                // here is the new state: going to checked sends a follow request and going to
                // unchecked deletes it, both for the header at position i. With a host other than
                // Pro_Activity the box still toggles on screen but no request is made.
                headerHolder.follower_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerHolder.follower_check.isChecked()) {

                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).send_follow_Request(i);
                            }

                        } else {

                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).delete_follow_Request(i);
                            }
                        }


                    }
                });
                // Same three states as the follow box: volunteer id 0 is unchecked, a non-zero id
                // with status 0 is pending and checked, and anything else is checked with
                // un_volunteer text.
                if (model.getUserDetailsApi().getResult().getUser_volunteer_id().getVolunteer_id() == 0) {

                    headerHolder.volunteer_check.setChecked(false);
                    headerHolder.volunteer_check.setText(resources.getString(R.string.check_volunteer));
                } else {
                    if (model.getUserDetailsApi().getResult().getUser_volunteer_id().getVolunteer_status() == 0) {
                        headerHolder.volunteer_check.setText(resources.getString(R.string.pending));
                        headerHolder.volunteer_check.setChecked(true);
                    } else {
                        headerHolder.volunteer_check.setChecked(true);
                        headerHolder.volunteer_check.setText(resources.getString(R.string.un_volunteer));
                    }
                }
                // Same toggle rule as follower_check, calling the volunteer send and delete
                // methods with the header position.
                headerHolder.volunteer_check.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (headerHolder.volunteer_check.isChecked()) {

                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).send_volunteer_Request(i);
                            }

                        } else {

                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).delete_volunteer_Request(i);
                            }
                        }

                    }
                });
                // Tapping the profile image asks Pro_Activity to show it; the status_main,
                // status_l and photo_l listeners below all call the same status_Main method.
                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof Pro_Activity) {
                            ((Pro_Activity) mContext).img_profile_view();
                        }
                    }

                });
                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof Pro_Activity) {
                            ((Pro_Activity) mContext).status_Main();
                        }
                    }
                });
                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof Pro_Activity) {
                            ((Pro_Activity) mContext).status_Main();
                        }
                    }
                });
                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof Pro_Activity) {
                            ((Pro_Activity) mContext).status_Main();
                        }
                    }
                });


                // The count labels open the volunteer and follower lists for the profile owner's
                // id; these need only a BaseActivity host, not Pro_Activity.
                headerHolder.volunteer_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showVolunteer(users_model.getResult().getUser_id());
                        }
                    }
                });
                headerHolder.follower_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showFollower(users_model.getResult().getUser_id());
                        }
                    }
                });
                break;


            // Multi-image post: up to three thumbnails plus a see-more label for the rest, with
            // the same like, comment and caption handling as the other post rows.
            case TYPE_MULTI_IMAGE:
                final User_MultiImageViewHolder groupmultiViewHolder = (User_MultiImageViewHolder) viewHolder;
                // Fields common to every post row: like and comment counts through their format
                // strings, author name, post time and author thumbnail from post_user_id.
                groupmultiViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupmultiViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupmultiViewHolder.title_txt.setText(user_model.getUser_name());
                groupmultiViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupmultiViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                // Tapping the author name opens that author's profile through BaseActivity.intent
                // with the author's user id.
                groupmultiViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                        }
                    }
                });
                // An empty status hides the caption so the row has no blank gap; calling length()
                // means a null status would throw.
                if (model.getPost_status().length() == 0) {
                    groupmultiViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupmultiViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupmultiViewHolder.other_text.setText(model.getPost_status());
                }
                // A non-zero post_like_usr marks the post as liked by the viewer; the same value
                // is what an unlike click sends to disslike_post.
                if (model.getPost_like_usr() == 0) {
                    groupmultiViewHolder.like_click.setChecked(false);
                } else {
                    groupmultiViewHolder.like_click.setChecked(true);
                }
                List<getUserPostApi.ResultEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                // Only the first three images are placed: index 0 shows the large size and indexes
                // 1 and 2 the mini size. Each listener passes its own index so the viewer opens on
                // the tapped picture with all of the post's images.
                for (int k = 0; k < imagesEntities.size(); k++) {
                    getUserPostApi.ResultEntity.PostImagesEntity image_mode = imagesEntities.get(k);
                    if (k == 0) {
                        groupmultiViewHolder.imageView_one.setImageURI(Uri.parse(image_mode.getLarge()));
                        groupmultiViewHolder.imageView_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(0, i);
                            }
                        });
                    } else if (k == 1) {
                        groupmultiViewHolder.imageView_two.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(1, i);
                            }
                        });
                    } else if (k == 2) {
                        groupmultiViewHolder.imageView_three.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_three.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(2, i);
                            }
                        });
                    }
                }
                // With more than three images the label counts the hidden ones and opens the
                // viewer at index 3, the first image not shown. For example, 5 images show "see
                // more" with 2, and a tap starts on the fourth image.
                if (model.getPost_images().size() > 3) {
                    groupmultiViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupmultiViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 3));
                    groupmultiViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(3, i);
                        }
                    });
                } else {
                    groupmultiViewHolder.see_more.setVisibility(View.GONE);
                }
                // The toggle has already happened when onClick runs: checked means like by post
                // id, unchecked means unlike by the post_like_usr value, both with position i so
                // Pro_Activity can update that row.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).like_post(model.getPost_id(), i);
                            }
                        } else {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // The like count opens LikeListActivity with the post id under the key text of
                // R.string.post_id; the receiving screen has to read the same key.
                groupmultiViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                // The comment count and the comment button below open CommentActivity in the same
                // way, with the post id under the same key.
                groupmultiViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                groupmultiViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                // Tapping the caption passes the author name and caption as read back from the
                // views, not from the model, to BaseActivity.showContainer.
                groupmultiViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupmultiViewHolder.title_txt.getText().toString(), groupmultiViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;


            // Video post: the same header fields and listeners as the image rows, with one picture
            // that starts the video screen.
            case TYPE_VIDEO:
                final User_VideoViewHolder videoViewHolder = (User_VideoViewHolder) viewHolder;
                videoViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                videoViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                videoViewHolder.title_txt.setText(user_model.getUser_name());
                videoViewHolder.timezone_txt.setText(model.getPost_datetime());
                videoViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                videoViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                        }
                    }
                });
                if (model.getPost_status().length() == 0) {
                    videoViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    videoViewHolder.other_text.setVisibility(View.VISIBLE);
                    videoViewHolder.other_text.setText(model.getPost_status());
                }
                // The video thumbnail comes from the first post image. With no images, the
                // imageView is cleared so a recycled row shows and plays nothing of another post.
                if (model.getPost_images().size() > 0) {
                    // The tap passes only the row position; IntentVideo then reads getPost_videos
                    // from groups at that position, so the link does not depend on this image.
                    videoViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    videoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentVideo(i);
                        }
                    });
                } else {
                    videoViewHolder.imageView.setImageURI((Uri) null);
                    videoViewHolder.imageView.setOnClickListener(null);
                }
                // setChecked does not call the OnClickListener, so restoring the like state during
                // binding never sends a like or unlike request.
                if (model.getPost_like_usr() == 0) {
                    videoViewHolder.like_click.setChecked(false);
                } else {
                    videoViewHolder.like_click.setChecked(true);
                }

                // Same like and unlike rule as the multi-image row.
                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).like_post(model.getPost_id(), i);
                            }
                        } else {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });

                videoViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                videoViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                videoViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                videoViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(videoViewHolder.title_txt.getText().toString(), videoViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;


            // Single-image post: shows the first image and, when there are more, a label that
            // opens the rest.
            case TYPE_IMAGE:
                final User_ImageViewHolder groupViewHolder = (User_ImageViewHolder) viewHolder;
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                        }
                    }
                });
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }
                // Three cases: more than one image shows image 0 and a see-more count of the
                // others, whose tap opens the viewer at index 1 (with 4 images the label gets 3);
                // exactly one image hides see_more; no images clears the picture and its listener
                // so a reused row keeps neither from another post.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 1));
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, i);
                        }
                    });
                    groupViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(1, i);
                        }
                    });
                } else if (model.getPost_images().size() > 0) {
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, i);
                        }
                    });
                } else {
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI((Uri) null);
                    groupViewHolder.imageView.setOnClickListener(null);
                }
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);
                } else {
                    groupViewHolder.like_click.setChecked(true);
                }
                // Same like and unlike rule as the other post rows; the checked state above was
                // set before this listener was attached.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).like_post(model.getPost_id(), i);
                            }
                        } else {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // Opens the list of users who liked this post, keyed by post id as in the other
                // rows.
                groupViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                groupViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                groupViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                groupViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupViewHolder.title_txt.getText().toString(), groupViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;


            // Text rows and any unknown type. Unlike the other cases the caption is always set and
            // never hidden, even when the status is empty.
            default:
                final User_TextViewHolder vhGroup0 = (User_TextViewHolder) viewHolder;
                vhGroup0.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup0.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                vhGroup0.title_txt.setText(user_model.getUser_name());
                vhGroup0.timezone_txt.setText(model.getPost_datetime());
                vhGroup0.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                vhGroup0.other_text.setText(model.getPost_status());
                vhGroup0.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                        }
                    }
                });


                // Here the listener is attached before setChecked below; the order makes no
                // difference because setChecked does not fire onClick.
                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vhGroup0.like_click.isChecked()) {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).like_post(model.getPost_id(), i);
                            }
                        } else {
                            if (mContext instanceof Pro_Activity) {
                                ((Pro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // Restores the viewer's like state from post_like_usr: 0 is unchecked, any other
                // value checked.
                if (model.getPost_like_usr() == 0) {
                    vhGroup0.like_click.setChecked(false);
                } else {
                    vhGroup0.like_click.setChecked(true);
                }

                vhGroup0.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                vhGroup0.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                vhGroup0.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }

                });
                // Caption tap forwards the shown author name and caption text to showContainer, as
                // in the other rows.
                vhGroup0.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(vhGroup0.title_txt.getText().toString(), vhGroup0.other_text.getText().toString());
                        }
                    }
                });
        }
    }


    /**
     * Builds the header's role line in doInBackground and sets it on the given TextView in
     * onPostExecute, which runs on the main thread. A new task is started on every header bind and
     * holds its TextView until it finishes.
     */
    private class setTitle extends AsyncTask<getUserDetailsApi, Integer, SpannableStringBuilder> {
        private TextView title;

        public setTitle(TextView title_txt) {
            title = title_txt;
        }

        @Override
        protected SpannableStringBuilder doInBackground(getUserDetailsApi... params) {
            // Only the first argument is read; the header bind passes exactly one
            // getUserDetailsApi to execute.
            getUserDetailsApi.ResultEntity model = params[0].getResult();

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            // With no party the line is just the role at 1.3 times size. Otherwise the party text,
            // formatted from the politicalPary_text resource, follows the role at normal size.
            // Example: a 5-character role and a 12-character party text give spans [0,5) at 1.3x
            // and [5,17) at 1x. getPolitical_party().length() throws if the party is null.
            if (model.getPolitical_party().length() == 0) {
                String role = model.getUser_role();
                int role_legnth = role.length();
                stringBuilder.append(role);
                stringBuilder.setSpan(new RelativeSizeSpan(1.3f), 0, role_legnth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {

                String role = model.getUser_role();
                int role_legnth = role.length();
                stringBuilder.append(role);
                String political = model.getPolitical_party();
                String party_text = resources.getString(R.string.politicalPary_text, political);
                // Because the builder starts empty, this sum equals its length after both appends,
                // so the second span ends exactly at the end of the text.
                int last_length = role_legnth + party_text.length();
                stringBuilder.append(party_text);
                stringBuilder.setSpan(new RelativeSizeSpan(1.3f), 0, role_legnth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A 1x span leaves the size unchanged; only the role span actually enlarges text.
                stringBuilder.setSpan(new RelativeSizeSpan(1f), role_legnth, last_length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return stringBuilder;
        }

        @Override
        protected void onPostExecute(SpannableStringBuilder spannableStringBuilder) {
            super.onPostExecute(spannableStringBuilder);
            // Views may only be changed on the main thread, which is why the text is set here and
            // not in doInBackground.
            title.setText(spannableStringBuilder);
        }
    }

    /**
     * Hands data to ImageActivity through its static fields position and image_array instead of
     * intent extras, so both must be set before startActivity and each call overwrites the
     * previous values. image_array holds the original-size URI of every image of the post, in list
     * order, and i_position is the index the viewer shows first.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        ImageActivity.position = i_position;
        // Reads the list at tap time, so it uses whatever item is at that position when the click
        // happens.
        List<getUserPostApi.ResultEntity.PostImagesEntity> image = groups.get(postion).getPost_images();

        for (getUserPostApi.ResultEntity.PostImagesEntity img : image) {
            // Uses the original size, while the rows show large or mini sizes.
            array.add(Uri.parse(img.getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends the post's video string under the key text of R.string.video_link; the position is
     * looked up in groups when the tap happens.
     */
    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * One row per item in groups, header item included.
     */
    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * The adapter adds no header of its own; a header row appears only if the given list contains
     * an item of type TYPE_HEADER.
     */
    public UserPostAdapter(Context context, List<getUserPostApi.ResultEntity> groups) {
        mContext = context;
        // The list is copied, so later changes to the caller's list are not seen. Mutations must
        // go through the methods below.
        this.groups = new ArrayList<>(groups);
        // Resources are read once here and reused by every bind and by setTitle.
        resources = mContext.getResources();
    }


    /**
     * Appends at the end and notifies only the inserted range: with 10 items and 5 new ones it
     * reports positions 10 to 14. Existing rows keep their positions, so positions their listeners
     * captured still match. An empty list notifies zero items.
     */
    public void addAll(List<getUserPostApi.ResultEntity> strings) {
        int startIndex = groups.size();
        groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    /**
     * Appends one item and redraws every row; notifyDataSetChanged rebinds visible rows, so their
     * captured positions are refreshed.
     */
    public void add(ResultEntity sample) {
        groups.add(sample);
        notifyDataSetChanged();
    }

    /**
     * Later items shift down by one, and notifyDataSetChanged rebinds so listeners pick up their
     * new positions. A position outside 0 to size minus 1 makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        groups.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts the posts at index 1, right after the first item, keeping their order: [header, A,
     * B] plus [C, D] gives [header, C, D, A, B]. The list must already hold at least one item, or
     * ArrayList throws IndexOutOfBoundsException.
     */
    public void addAllPost(ArrayList<ResultEntity> list) {
        groups.addAll(1, list);
        notifyDataSetChanged();

    }
}
