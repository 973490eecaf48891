/*
 * Renders a group feed in a RecyclerView as a mix of one header row and post rows of image,
 * multi-image, video and text kind. Each entry's server-supplied type picks both the layout in
 * onCreateViewHolder and the binding branch in onBindViewHolder, so those two switches and the
 * TYPE_ constants must stay in step. Binding fills the counters, author, date, status and like
 * state, then wires clicks: author names go to BaseActivity, like toggles and header buttons go to
 * GroupActivity, and the rest start the like list, comment, image or video screens. The list is
 * owned by the adapter and changed only through the add and remove methods, which notify the view.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.comment.CommentActivity;
import com.renvitia.vivacampaign.main.group.main.GroupActivity;
import com.renvitia.vivacampaign.main.group.main.GroupPostApi;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.like.LikeListActivity;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Each position maps to one entry of groups; the header is an ordinary entry whose type is
 * TYPE_HEADER and whose group fields are read instead of post fields.
 */
public class GroupAdapter extends RecyclerView.Adapter<MainViewHolder> {

    /**
     * The constructor fills this with a copy, so changes to the caller's list do not reach the
     * adapter. Code that edits this public list directly must also call a notify method, or the
     * RecyclerView's row count and contents go out of sync.
     */
    public ArrayList<GroupPostApi.PostEntity> groups;
    /**
     * Used to start activities and checked with instanceof before calling activity methods, so a
     * click whose callback needs BaseActivity or GroupActivity does nothing when the adapter runs
     * under any other context.
     */
    private Context mContext;
    /**
     * Cached once in the constructor for the counter, see-more and bundle-key strings used on
     * every bind and click.
     */
    private Resources resources;

    /**
     * These values are compared against the post type from the server, so they must match the
     * server's numbering; TYPE_TEXT is never matched explicitly and reaches the text layout
     * through the default branches.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;


    /**
     * The server-supplied type is used directly as the view type, so it must match one of the
     * TYPE_ constants above. Any other value, including TYPE_TEXT, is routed to the plain text
     * layout by the default branches.
     */
    @Override
    public int getItemViewType(int position) {
        return groups.get(position).getTypes();
    }

    /**
     * The view type picks the layout and holder class; onBindViewHolder casts the holder back by
     * the same type, so a case added here needs a matching case there.
     */
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MainViewHolder holder;
        // The inflater comes from the parent's context, so layouts are themed by the
        // RecyclerView's context rather than by mContext.
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_VIDEO:
                // The parent is passed for layout params, with attachToRoot false, because the
                // RecyclerView adds the row itself.
                View vGroup = mInflater.inflate(R.layout.raw_video_feed, viewGroup, false);
                holder = new Group_VideoViewHolder(vGroup);
                break;
            case TYPE_MULTI_IMAGE:
                View vmGroup = mInflater.inflate(R.layout.raw_multi_image_feed, viewGroup, false);
                holder = new Group_MultiImageViewHolder(vmGroup);
                break;
            case TYPE_IMAGE:
                View iGroup = mInflater.inflate(R.layout.raw_image_feed, viewGroup, false);
                holder = new Group_ImageViewHolder(iGroup);
                break;
            case TYPE_HEADER:
                View vHeader = mInflater.inflate(R.layout.header_group, viewGroup, false);
                holder = new Group_HeaderHolder(vHeader);
                break;
            // Any type without its own case, including TYPE_TEXT and unknown server values, gets
            // the plain text row.
            default:
                View vGroup0 = mInflater.inflate(R.layout.raw_feed, viewGroup, false);
                holder = new Group_TextViewHolder(vGroup0);
                break;
        }
        return holder;
    }

    /**
     * The position i is final so the click listeners can capture it; IntentImage and IntentVideo
     * re-read groups at that captured index when tapped, not at the row's current position.
     */
    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, final int i) {
        // The author is read up front for every type, header rows included, even though the header
        // branch never uses it.
        final GroupPostApi.PostEntity model = groups.get(i);
        final GroupPostApi.PostEntity.PostUserIdEntity user_model = model.getPost_user_id();
        // The holder's own view type is the one used to create it, so each cast below matches the
        // class built in onCreateViewHolder.
        switch (viewHolder.getItemViewType()) {

            case TYPE_IMAGE:
                final Group_ImageViewHolder groupViewHolder = (Group_ImageViewHolder) viewHolder;
                // The counts are passed as format arguments to the counter strings, so the wording
                // and the number both come from the resource.
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                // The author thumbnail string is parsed as given; an empty or relative string
                // still yields a Uri, and the image view decides what it shows.
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a BaseActivity host can open the author's profile, by user id;
                        // under any other context the tap is ignored.
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });
                // Both branches set visibility because the holder may be recycled from a post that
                // had the opposite state.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }

                // With more than one image the first large image fills the slot and the label
                // counts the rest: for 4 images it shows the see_more string with 3, tapping the
                // image opens the viewer at index 0 and tapping the label opens it at index 1.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, (model.getPost_images().size() - 1)));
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
                    // Exactly one image: no remainder to count, so the label is hidden and only
                    // index 0 is reachable.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, i);
                        }
                    });


                } else {
                    // A recycled row must not keep an earlier post's image, label or listener.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI((Uri) null);
                    groupViewHolder.imageView.setOnClickListener(null);
                }


                // A zero like-user value means the current user has not liked the post; any other
                // value shows the toggle as checked.
                if (model.getPost_like_usr() == 0) {

                    groupViewHolder.like_click.setChecked(false);
                } else {

                    groupViewHolder.like_click.setChecked(true);
                }
                // The checked state read here is the one at the moment of the tap: checked calls
                // like_post with the post id, unchecked calls disslike_post with the like-user
                // value instead of the post id, and both pass the captured row position.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).like_post(model.getPost_id(), i);
                            }
                        }
                        else {
                            Log.e("checked", "No");
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // Tapping the like count opens the list of likers, with the post id in the extras
                // under the key text of R.string.post_id, which the receiving screen must read
                // with the same key.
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
                // The comment count and the comment button below start CommentActivity with
                // identical extras, so both taps land on the same screen.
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
                // The title and status are read back from the views, not the model, so
                // showContainer gets exactly what the row displays.
                groupViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupViewHolder.title_txt.getText().toString(), groupViewHolder.other_text.getText().toString());
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });
                break;
            // Up to three images share one row; the author, counter, status and like-state
            // handling is the same as in the single-image case.
            case TYPE_MULTI_IMAGE:
                final Group_MultiImageViewHolder groupmultiViewHolder = (Group_MultiImageViewHolder) viewHolder;
                groupmultiViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupmultiViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupmultiViewHolder.title_txt.setText(user_model.getUser_name());
                groupmultiViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupmultiViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupmultiViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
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
                // Only the first three images get their own slot; the rest are reached via "see more".
                List<GroupPostApi.PostEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                // The first slot gets the large rendition and the second and third the mini one;
                // each tap opens the viewer at that slot's index, and images past index 2 get no
                // slot here.
                for (int k = 0; k < imagesEntities.size(); k++) {
                    GroupPostApi.PostEntity.PostImagesEntity image_mode = imagesEntities.get(k);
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

                // For 5 images the label shows the see_more string with 2 and opens the viewer at
                // index 3, the first image without a slot.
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
                    // With three or fewer images every one has a slot, so the label is hidden.
                    groupmultiViewHolder.see_more.setVisibility(View.GONE);
                }

                // Same like/unlike dispatch as the other post types: the post id when now checked,
                // the like-user value when unchecked.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            Log.e("checked", "yes");
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).like_post(model.getPost_id(), i);
                            }
                        }
                        else {
                            Log.e("checked", "No");
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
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
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupmultiViewHolder.title_txt.getText().toString(), groupmultiViewHolder.other_text.getText().toString());
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });

                break;
            // Video posts show a still from the post's first image and play from the post's video
            // link.
            case TYPE_VIDEO:
                final Group_VideoViewHolder videoViewHolder = (Group_VideoViewHolder) viewHolder;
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
                            Log.e("click", "if");
                        }
                    }
                });
                if (model.getPost_status().length() == 0) {
                    videoViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    videoViewHolder.other_text.setVisibility(View.VISIBLE);
                    videoViewHolder.other_text.setText(model.getPost_status());
                }
                // Only the first image is used, as a preview; tapping it starts the video player
                // rather than the image viewer.
                if (model.getPost_images().size() > 0) {
                    videoViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    videoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentVideo(i);
                        }
                    });
                } else {
                    // A recycled row must not keep an earlier post's preview or its listener.
                    videoViewHolder.imageView.setImageURI((Uri) null);
                    videoViewHolder.imageView.setOnClickListener(null);
                }

                if (model.getPost_like_usr() == 0) {

                    videoViewHolder.like_click.setChecked(false);
                } else {

                    videoViewHolder.like_click.setChecked(true);
                }
                // Like handling mirrors the image cases, with the captured position passed so
                // GroupActivity can update that row.
                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).like_post(model.getPost_id(), i);
                            }
                        }
                        else {
                            Log.e("checked", "No");
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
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
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });
                break;
            // The header row shows group data (logo, name, description) and the logged-in user's
            // picture from the same entry, through Util.getUri instead of Uri.parse.
            case TYPE_HEADER:
                final Group_HeaderHolder headerHolder = (Group_HeaderHolder) viewHolder;
                headerHolder.icon_logo.setImageURI(Util.getUri(model.getGroup_image()));
                headerHolder.profile_pic.setImageURI(Util.getUri(model.getLogin_user_image()));
                headerHolder.title.setText(model.getGroup_name());
                headerHolder.desc.setText(model.getGroup_desciption());
                // Tapping the logo asks GroupActivity for the picture view; every button below
                // routes to status_Main, so they share one action.
                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof GroupActivity) {
                            ((GroupActivity) mContext).img_profile_view();
                        }
                    }
                });
                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof GroupActivity) {
                            ((GroupActivity) mContext).status_Main();
                        }
                    }
                });
                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof GroupActivity) {
                            ((GroupActivity) mContext).status_Main();
                        }
                    }
                });
                // The photo button triggers the same status_Main call as the two status buttons
                // above.
                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof GroupActivity) {
                            ((GroupActivity) mContext).status_Main();
                        }
                    }
                });

                break;
            // Text posts and every type without its own case land here; the cast matches because
            // onCreateViewHolder used the same default.
            default:
                final Group_TextViewHolder vhGroup0 = (Group_TextViewHolder) viewHolder;
                vhGroup0.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup0.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                vhGroup0.title_txt.setText(user_model.getUser_name());
                vhGroup0.timezone_txt.setText(model.getPost_datetime());
                vhGroup0.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                // The status text is always set here, even when empty.
                vhGroup0.other_text.setText(model.getPost_status());
                vhGroup0.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });

                // setChecked below does not run the click listener, so setting the listener first
                // behaves the same as in the other branches.
                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vhGroup0.like_click.isChecked()) {
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).like_post(model.getPost_id(), i);
                            }
                        }
                        else {
                            Log.e("checked", "No");
                            if (mContext instanceof GroupActivity) {
                                ((GroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });

                // Same rule as the other post types: a zero like-user value leaves the toggle
                // unchecked.
                if (model.getPost_like_usr() == 0) {

                    vhGroup0.like_click.setChecked(false);
                } else {

                    vhGroup0.like_click.setChecked(true);
                }
                // Opens the likers list for this post, keyed by the R.string.post_id text.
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
                // Hands the displayed author name and status to showContainer when the host is a
                // BaseActivity.
                vhGroup0.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(vhGroup0.title_txt.getText().toString(), vhGroup0.other_text.getText().toString());
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });
        }

    }


    /**
     * Builds the full-size (original) Uri of every image in the post at postion, in order, and
     * passes them and the start index through static fields of ImageActivity. Both fields must be
     * set before startActivity because the intent carries no extras. For a multi-image post tapped
     * on its third slot, i_position is 2.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        ImageActivity.position = i_position;
        // An empty image list gives an empty array, and the viewer still opens with the start
        // index unchanged.
        List<GroupPostApi.PostEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (GroupPostApi.PostEntity.PostImagesEntity img : image) {
            array.add(Uri.parse(img.getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends the post's video link to VideoActivity in the extras, under the key text of
     * R.string.video_link.
     */
    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Counts every entry, the header included.
     */
    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * The context must be non-null, since its resources are read right away; the list is copied so
     * later changes go through this adapter.
     */
    public GroupAdapter(Context context, List<GroupPostApi.PostEntity> groups) {
        mContext = context;
        this.groups = new ArrayList<>(groups);
        resources = mContext.getResources();
    }

    /**
     * startIndex equals the current size, so this appends; for 10 entries plus 5 new ones it
     * inserts at 10 and notifies positions 10 to 14, so only the new rows are bound and animated.
     */
    public void addAll(List<GroupPostApi.PostEntity> strings) {
        int startIndex = groups.size();
        groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    /**
     * Appends one entry and redraws every row rather than notifying a single insert.
     */
    public void add(GroupPostApi.PostEntity sample) {
        groups.add(sample);
        notifyDataSetChanged();
    }

    /**
     * position is an int, so ArrayList removes by index; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        groups.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts after the first entry so that entry stays at position 0: [X, A, B] plus [C, D]
     * becomes [X, C, D, A, B]. groups must hold at least one entry, since ArrayList.addAll at
     * index 1 on an empty list throws IndexOutOfBoundsException.
     */
    public void addAllPost(ArrayList<GroupPostApi.PostEntity> list) {
        groups.addAll(1, list);
        notifyDataSetChanged();
    }

}
