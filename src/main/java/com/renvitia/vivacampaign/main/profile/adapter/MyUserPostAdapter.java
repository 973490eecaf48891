/*
 * Shows a profile screen as one RecyclerView list: a header row with the user's details, then that
 * user's posts drawn as image, video, multi-image or text rows. Each row's layout is picked from
 * the type stored in its data item, and the header's description is built on a background thread
 * before it is shown. Clicks call back into the hosting activity or start other activities,
 * passing the post id in a Bundle or, for the image viewer, through static fields. The list is
 * changed through the add and remove methods, each of which notifies the adapter so the rows are
 * redrawn.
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
import com.renvitia.vivacampaign.main.profile.MyPro_Activity;
import com.renvitia.vivacampaign.main.profile.getUserDetailsApi;
import com.renvitia.vivacampaign.main.profile.getUserPostApi;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

public class MyUserPostAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * The adapter's own list of rows, with the header expected at index 0. It is public, so
     * outside code can change it, but such changes are not drawn until some notify call runs.
     */
    public ArrayList<getUserPostApi.ResultEntity> groups;
    private Context mContext;
    /**
     * Taken from the context in the constructor and used for format strings and Bundle keys,
     * including from the background thread in setTitle.
     */
    private Resources resources;
    /**
     * These values must match what each entity's getTypes returns. TYPE_TEXT has no case of its
     * own in either switch and is handled by the default branches.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;

    @Override
    public int getItemViewType(int position) {
        // The row layout is decided by the data, not by the position. The header is simply
        // whichever item reports type 0.
        return groups.get(position).getTypes();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MainViewHolder holder = null;
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        // The default label sits before TYPE_MULTI_IMAGE, but Java matches a labelled case first
        // whatever its order, so only type 3 and unknown values get the text layout.
        switch (viewType) {
            case TYPE_HEADER:
                View vHeader = mInflater.inflate(R.layout.header_myuser, viewGroup, false);
                holder = new User_MyHeaderHolder(vHeader);
                break;
            case TYPE_IMAGE:
                View iGroup = mInflater.inflate(R.layout.raw_image_feed, viewGroup, false);
                holder = new User_ImageViewHolder(iGroup);
                break;
            case TYPE_VIDEO:
                View vGroup = mInflater.inflate(R.layout.raw_video_feed, viewGroup, false);
                holder = new User_VideoViewHolder(vGroup);
                break;
            default:
                View vGroup0 = mInflater.inflate(R.layout.raw_feed, viewGroup, false);
                holder = new User_TextViewHolder(vGroup0);
                break;
            case TYPE_MULTI_IMAGE:
                View vmGroup = mInflater.inflate(R.layout.raw_multi_image_feed, viewGroup, false);
                holder = new User_MultiImageViewHolder(vmGroup);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, final int i) {
        // Both objects are fetched for every row, but the header branch only uses
        // getUserDetailsApi, and post rows only use the post and its poster.
        final getUserPostApi.ResultEntity model = groups.get(i);
        final getUserPostApi.ResultEntity.PostUserIdEntity user_model = model.getPost_user_id();
        // RecyclerView hands back a holder created for this same view type, so each cast below
        // matches the holder built in onCreateViewHolder.
        switch (viewHolder.getItemViewType()) {
            case TYPE_HEADER:
                final getUserDetailsApi users_model = model.getUserDetailsApi();
                final User_MyHeaderHolder headerHolder = (User_MyHeaderHolder) viewHolder;
                // The logo and the profile picture are filled from the same image info.
                headerHolder.icon_logo.setImageURI(Util.getUri(users_model.getResult().getUser_image().getImage_info()));
                headerHolder.profile_pic.setImageURI(Util.getUri(users_model.getResult().getUser_image().getImage_info()));
                headerHolder.title.setText(users_model.getResult().getUser_fname().concat(" ").concat(users_model.getResult().getUser_lname()));
                // The description is styled off the UI thread and set on headerHolder.desc when
                // the task finishes.
                new setTitle(headerHolder.desc).execute(users_model);
                // The follower and volunteer counts are put into formatted string resources, so
                // the wording comes from the resource and only the number comes from the data.
                headerHolder.follower_count.setText(resources.getString(R.string.follower, users_model.getResult().getFollowers_cnt()));
                headerHolder.volunteer_count.setText(resources.getString(R.string.Volunteer, users_model.getResult().getVolunteer_cnt()));
                // The header buttons only act when the context is a MyPro_Activity; in any other
                // host a tap does nothing. status_main, status_l and photo_l all lead to the same
                // status_Main call.
                headerHolder.edit_profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPro_Activity){
                            ((MyPro_Activity)mContext).img_profile();
                        }
                    }
                });
                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPro_Activity){
                            ((MyPro_Activity)mContext).img_profile_view();
                        }
                    }
                });

                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPro_Activity){
                            ((MyPro_Activity)mContext).status_Main();
                        }
                    }
                });

                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPro_Activity){
                            ((MyPro_Activity)mContext).status_Main();
                        }
                    }
                });

                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPro_Activity){
                            ((MyPro_Activity)mContext).status_Main();
                        }
                    }
                });

                // The count labels pass the header user's id to the host's list screens. These
                // only need a BaseActivity host, not a MyPro_Activity.
                headerHolder.volunteer_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).showVolunteer(users_model.getResult().getUser_id());
                        }
                    }
                });

              headerHolder.follower_count.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      if (mContext instanceof BaseActivity){
                          ((BaseActivity)mContext).showFollower(users_model.getResult().getUser_id());
                      }
                  }
              });

                break;
            case TYPE_IMAGE:
                final User_ImageViewHolder groupViewHolder = (User_ImageViewHolder) viewHolder;
                // Each post type first fills the same fields: like and comment counts, poster
                // name, datetime and thumbnail.
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                // Tapping the poster's name hands the poster's id to the host's intent method when
                // the host is a BaseActivity.
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).intent(user_model.getUser_id());
                        }
                    }
                });
                // The text view is hidden for an empty status and set VISIBLE again in the other
                // branch. A recycled holder may still carry GONE from an earlier post.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }

                // With 4 images, only the first is shown and see_more reads 3 (size minus 1).
                // Tapping the picture opens the viewer at index 0, and tapping see_more opens it
                // at index 1, the first picture not shown.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 1));
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // i is the adapter position at bind time. It stays right because
                            // appending keeps old positions, and every other change calls
                            // notifyDataSetChanged, which rebinds rows with their new positions.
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
                    // With no images, the picture and its listener are cleared so a recycled
                    // holder neither shows nor opens the previous post's image.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI((Uri) null);
                    groupViewHolder.imageView.setOnClickListener(null);
                }

                // A like-user value of 0 means not liked. Any other value checks the like button.
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);
                } else {
                    groupViewHolder.like_click.setChecked(true);
                }
                // The checked state is read at click time. If the button is checked, like_post
                // gets the post id and row position. If it is unchecked, disslike_post gets the
                // stored like-user value and the position. Either call happens only in a
                // MyPro_Activity host.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });

                // The like count opens the list of likers. The post id goes under the key text of
                // R.string.post_id, so the receiving activity must read the same key.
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

                // The comment count and the comment button both start CommentActivity with the
                // same post-id Bundle.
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
                // Tapping the status hands the poster name and status text, as currently shown in
                // the views, to the host's showContainer.
                groupViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).showContainer(groupViewHolder.title_txt.getText().toString(),groupViewHolder.other_text.getText().toString());
                        }
                    }
                });

                break;
            // Video rows are bound like image rows, except that the first post image acts as a
            // preview that opens the video, and there is no see-more label.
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
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).intent(user_model.getUser_id());
                        }
                    }
                });

                if (model.getPost_status().length() == 0) {
                    videoViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    videoViewHolder.other_text.setVisibility(View.VISIBLE);
                    videoViewHolder.other_text.setText(model.getPost_status());
                }

                // The preview uses the first image's large URL. With no images, the preview and
                // its listener are cleared, so the video cannot be opened from this row.
                if (model.getPost_images().size() > 0) {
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

                if (model.getPost_like_usr() == 0) {
                    videoViewHolder.like_click.setChecked(false);
                } else {
                    videoViewHolder.like_click.setChecked(true);
                }
                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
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
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).showContainer(videoViewHolder.title_txt.getText().toString(),videoViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;

            // Multi-image rows show up to three pictures, plus a see-more label for the rest.
            case TYPE_MULTI_IMAGE:
                final User_MultiImageViewHolder groupmultiViewHolder = (User_MultiImageViewHolder) viewHolder;
                groupmultiViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupmultiViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupmultiViewHolder.title_txt.setText(user_model.getUser_name());
                groupmultiViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupmultiViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupmultiViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).intent(user_model.getUser_id());
                        }
                    }
                });
                if (model.getPost_status().length() == 0) {
                    groupmultiViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupmultiViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupmultiViewHolder.other_text.setText(model.getPost_status());
                }
                if (model.getPost_like_usr() == 0) {
                    groupmultiViewHolder.like_click.setChecked(false);
                } else {
                    groupmultiViewHolder.like_click.setChecked(true);
                }
                // Only k values 0, 1 and 2 fill a slot. The first uses the large URL and the next
                // two use the mini URL. Later images are not drawn here, but the viewer still
                // receives all of them.
                List<getUserPostApi.ResultEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                for (int k = 0; k < imagesEntities.size(); k++) {
                    final getUserPostApi.ResultEntity.PostImagesEntity image_mode = imagesEntities.get(k);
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

                // With 5 images, three are shown, see_more reads 2 (size minus 3), and tapping it
                // opens the viewer at index 3, the first image not shown.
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

                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same like and unlike rule as for image rows, using this holder's button
                        // state.
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });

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

                groupmultiViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).showContainer(groupmultiViewHolder.title_txt.getText().toString(),groupmultiViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;

            // Text posts and any unrecognised type land here. The status text is set directly,
            // without the empty-status check used by the other types.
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
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).intent(user_model.getUser_id());
                        }
                    }
                });

                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checked state decides between like_post with the post id and
                        // disslike_post with the like-user value, each with the row position.
                        if (vhGroup0.like_click.isChecked()) {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            if (mContext instanceof MyPro_Activity)
                                ((MyPro_Activity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });

                // In this branch the like state is set after the listener is attached. The rule is
                // the same: 0 means unchecked, and anything else means checked.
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
                // Passes the shown poster name and status text to showContainer, like the other
                // post types.
                vhGroup0.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).showContainer(vhGroup0.title_txt.getText().toString(),vhGroup0.other_text.getText().toString());
                        }
                    }
                });
                break;
        }
    }

    /**
     * The image list is handed over through static fields on ImageActivity, not through the
     * Intent, so both fields must be set before startActivity. The original-size URLs are added in
     * list order, so i_position (the tapped slot) indexes the same picture in the viewer.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        ImageActivity.position = i_position;
        List<getUserPostApi.ResultEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (getUserPostApi.ResultEntity.PostImagesEntity img : image) {
            array.add(Uri.parse(img.getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts the video screen with the post's video string under the key text of
     * R.string.video_link. postion is the row position captured at bind time.
     */
    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The header counts as a row, so a profile with no posts still has one item if the header
        // was supplied.
        return groups.size();
    }

    public MyUserPostAdapter(Context context, List<getUserPostApi.ResultEntity> groups) {
        mContext = context;
        // The list is copied into a new ArrayList, so later adds and removes here do not change
        // the caller's list. The items themselves are shared.
        this.groups = new ArrayList<>(groups);
        this.resources = mContext.getResources();
    }

    /**
     * Appends at the end and reports only the new range. For example, 10 rows plus 5 new ones are
     * announced as inserted at positions 10 to 14. Existing rows keep their positions, so the
     * positions captured in their listeners stay correct.
     */
    public void addAll(List<getUserPostApi.ResultEntity> strings) {
        int startIndex = groups.size();
        groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    public void add(getUserPostApi.ResultEntity sample) {
        // Appends one item and redraws every row.
        groups.add(sample);
        notifyDataSetChanged();
    }

    /**
     * Later items shift down by one. The full refresh rebinds them so their click listeners get
     * the new positions. An index outside the list makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        groups.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts the posts directly after the header at index 0, ahead of older posts. The list must
     * already hold at least one item, or ArrayList throws. For example, a list of only the header
     * plus 3 posts puts them at 1 to 3.
     */
    public void addAllPost(ArrayList<getUserPostApi.ResultEntity> list){
        groups.addAll(1,list);
        notifyDataSetChanged();
    }


    /**
     * Builds the header's role line with text spans off the UI thread, then sets it on the
     * TextView passed to the constructor.
     */
    private class setTitle extends AsyncTask<getUserDetailsApi, Integer, SpannableStringBuilder> {
        private TextView title;

        public setTitle(TextView title_txt) {
            title = title_txt;
        }

        @Override
        protected SpannableStringBuilder doInBackground(getUserDetailsApi... params) {
            // Only the first argument is read, so execute must be given at least one details
            // object.
            getUserDetailsApi.ResultEntity model = params[0].getResult();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            int role_legnth, last_length;
            String political, party_text, role;
            // An empty party string gives only the role, enlarged to 1.3 times the normal size.
            if (model.getPolitical_party().length() == 0) {
                role = model.getUser_role();
                role_legnth = role.length();
                stringBuilder.append(role);
                stringBuilder.setSpan(new RelativeSizeSpan(1.3f), 0, role_legnth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                role = model.getUser_role();
                role_legnth = role.length();
                stringBuilder.append(role);
                political = model.getPolitical_party();
                party_text = resources.getString(R.string.politicalPary_text, political);
                // last_length marks where the party text ends in the builder. For example, a role
                // of length 5 and party text of length 12 give a 1.3x span over 0 to 5 and a 1x
                // span over 5 to 17.
                last_length = party_text.length() + role_legnth;
                stringBuilder.append(party_text);
                stringBuilder.setSpan(new RelativeSizeSpan(1.3f), 0, role_legnth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new RelativeSizeSpan(1f), role_legnth, last_length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return stringBuilder;
        }

        @Override
        protected void onPostExecute(SpannableStringBuilder spannableStringBuilder) {
            // Runs on the main thread after doInBackground, so the TextView can be updated here.
            super.onPostExecute(spannableStringBuilder);
            title.setText(spannableStringBuilder);
        }
    }
}
