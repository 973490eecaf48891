/*
 * Binds a list of group posts to a RecyclerView and picks one of five row layouts from each post's
 * type code: a group header, plus image, video, multi-image and text posts. onCreateViewHolder
 * inflates the layout for a type, and onBindViewHolder fills it from the post at that position.
 * Taps call methods on the hosting activity when the Context is a MyGroupActivity or BaseActivity,
 * or start the like-list, comment, image or video screens. The adapter keeps its own copy of the
 * post list, and its add and remove methods change that list and notify the RecyclerView so rows
 * are redrawn.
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
import com.renvitia.vivacampaign.main.group.main.GroupPostApi;
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.like.LikeListActivity;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Every post row has the same counters, author line, like checkbox and comment links, so
 * onBindViewHolder repeats that wiring for each holder type. The holder classes differ in their
 * image slots and in whether the status text can be hidden.
 */
public class MyGroupAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * These constants must match the values that PostEntity.getTypes() returns. onCreateViewHolder
     * maps TYPE_TEXT and any unknown value to the plain text layout, and onBindViewHolder's
     * default branch binds them the same way.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;
    /**
     * This is the list the adapter draws from. It is public, so code that edits it directly must
     * call a notify method itself, or the RecyclerView will show stale rows.
     */
    public ArrayList<GroupPostApi.PostEntity> groups;
    /**
     * This holds the Context passed in by the host. Listeners test it with instanceof against
     * MyGroupActivity or BaseActivity before they delegate, so with any other Context those taps
     * do nothing.
     */
    private Context mContext;
    /**
     * The Resources are cached once in the constructor and used to format the counter and "see
     * more" strings and to look up the extra key for the post id.
     */
    private Resources resources;

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the post, so two rows with the same type code share
        // recycled holders.
        return groups.get(position).getTypes();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public MyGroupAdapter(Context context, List<GroupPostApi.PostEntity> posts) {
        this.mContext = context;
        // Copying into a new ArrayList means that later changes to the caller's list do not reach
        // the adapter, and changes made here do not reach the caller.
        this.groups = new ArrayList<>(posts);
        resources = mContext.getResources();
    }

    public void addAll(List<GroupPostApi.PostEntity> strings) {
        // New posts go at the end, so the rows already on screen keep their positions. With 10
        // rows and 5 new posts, rows 10 to 14 are inserted.
        int startIndex = groups.size();
        groups.addAll(startIndex, strings);
        // This announces only the inserted range, so existing rows are not rebound. An empty list
        // gives a range of count 0.
        notifyItemRangeInserted(startIndex, strings.size());
    }

    public void add(GroupPostApi.PostEntity sample) {
        groups.add(sample);
        // A full refresh rebinds every visible row, even though only the last row is new.
        notifyDataSetChanged();

    }

    public void remove(int position) {
        // This throws IndexOutOfBoundsException when position is outside the list. After the
        // removal every following row shifts up by one, and the full refresh rebinds them all with
        // their new indices.
        groups.remove(position);
        notifyDataSetChanged();
    }

    // Inserts the posts right after the header row
    public void addAllPost(ArrayList<GroupPostApi.PostEntity> mMyData) {
        // Index 1 requires at least one row already in the list, because ArrayList.addAll(int, …)
        // throws when the index is greater than the size. With an empty list this call fails.
        groups.addAll(1, mMyData);
        notifyDataSetChanged();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the parent's context, so the rows take on the parent's theme.
        final LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        View vGroup;
        MainViewHolder holder;
        // Each branch inflates its layout with attachToRoot false, because the RecyclerView
        // attaches the view itself.
        switch (viewType) {
            case TYPE_HEADER: {
                vGroup = mInflater.inflate(R.layout.header_mygroup, viewGroup, false);
                holder = new Group_MyHeaderHolder(vGroup);
                break;
            }
            case TYPE_IMAGE: {
                vGroup = mInflater.inflate(R.layout.raw_image_feed, viewGroup, false);
                holder = new Group_ImageViewHolder(vGroup);
                break;
            }
            case TYPE_VIDEO: {
                vGroup = mInflater.inflate(R.layout.raw_video_feed, viewGroup, false);
                holder = new Group_VideoViewHolder(vGroup);
                break;
            }
            case TYPE_MULTI_IMAGE: {
                vGroup = mInflater.inflate(R.layout.raw_multi_image_feed, viewGroup, false);
                holder = new Group_MultiImageViewHolder(vGroup);
                break;
            }
            // TYPE_TEXT and any unmatched type code end up here. onBindViewHolder's default branch
            // casts to Group_TextViewHolder on the same basis.
            default: {
                vGroup = mInflater.inflate(R.layout.raw_feed, viewGroup, false);
                holder = new Group_TextViewHolder(vGroup);
            }
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, final int i) {
        // The post and its author are read once and captured by every listener below. Taps act on
        // the post that was bound here, together with the position i it had at bind time.
        final GroupPostApi.PostEntity model = groups.get(i);
        final GroupPostApi.PostEntity.PostUserIdEntity user_model = model.getPost_user_id();
        // The switch uses the holder's view type, not the post's type. Both come from getTypes()
        // for the same position, so each cast matches the holder made in onCreateViewHolder. Case
        // order has no effect on matching, so TYPE_MULTI_IMAGE is still reached even though it
        // comes after default.
        switch (viewHolder.getItemViewType()) {
            case TYPE_HEADER: {
                final Group_MyHeaderHolder headerHolder = (Group_MyHeaderHolder) viewHolder;
                // Header images go through Util.getUri, unlike the post rows below, which call
                // Uri.parse directly.
                headerHolder.icon_logo.setImageURI(Util.getUri(model.getGroup_image()));
                headerHolder.profile_pic.setImageURI(Util.getUri(model.getLogin_user_image()));
                headerHolder.title.setText(model.getGroup_name());
                headerHolder.desc.setText(model.getGroup_desciption());
                // Every header action is forwarded to MyGroupActivity. When the adapter runs
                // inside any other Context, the header buttons do nothing.
                headerHolder.edit_profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).img_profile();
                        }
                    }
                });
                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).img_profile_view();
                        }
                    }
                });
                headerHolder.inviteMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).inviteMember();
                        }
                    }
                });
                headerHolder.viewMember.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).viewMember();
                        }
                    }
                });
                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).status_Main();
                        }
                    }
                });
                // status_l and photo_l open the same status_Main flow as status_main, so three
                // controls share one entry point.
                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).status_Main();
                        }
                    }
                });
                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MyGroupActivity) {
                            ((MyGroupActivity) mContext).status_Main();
                        }
                    }
                });
                break;
            }
            case TYPE_IMAGE: {
                final Group_ImageViewHolder groupViewHolder = (Group_ImageViewHolder) viewHolder;
                // The counters are formatted from string resources with the count as the argument,
                // so the wording and placement of the number live in the resource.
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                // The author's thumbnail is parsed with Uri.parse. A missing user image or
                // thumbnail would fail here before any listeners are set.
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));

                // Tapping the author name hands the user id to BaseActivity.intent. In any other
                // Context nothing happens.
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });

                // An empty status hides the text view completely instead of leaving a blank line.
                // The else branch restores visibility, because a recycled row may have been hidden
                // before.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }
                // With more than one image, the row shows the first large image and a "see more"
                // label for the rest.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    // The label shows the number of images beyond the first. With 4 images it is
                    // formatted with 3.
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 1));

                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the main image opens the viewer at image index 0, and "see
                            // more" opens it at index 1, the first image not shown in the row.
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
                    // A recycled row must not keep an earlier post's image, label or listener.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI((Uri) null);
                    groupViewHolder.imageView.setOnClickListener(null);
                }

                // A like_usr value of 0 means the current user has not liked the post. Setting the
                // checkbox on each bind also resets any state left on a recycled holder.
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);

                } else {
                    groupViewHolder.like_click.setChecked(true);
                }
                // A CompoundButton toggles before its click listener runs. So isChecked() here
                // reads the new state: checked means the user just liked the post, and unchecked
                // means the user just removed the like.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).like_post(model.getPost_id(), i);
                            }

                        } else {
                            Log.e("checked", "No");
                            // Unliking passes the post's like_usr value rather than its post id,
                            // together with the row position, so MyGroupActivity can update that
                            // row.
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });

                // The like counter opens LikeListActivity with the post id in a Bundle. The key is
                // the post_id string resource, and the comment screens below use the same key.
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

                // The comment counter and the comment button both open CommentActivity with the
                // same post-id extra.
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
                // Tapping the status text passes the displayed author name and status text to
                // BaseActivity.showContainer. Both are read from the views at tap time, not from
                // the post.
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
            }
            case TYPE_VIDEO: {
                // The video row fills its counters, author line and status text the same way as
                // the image row. The only difference is its preview and its tap target.
                final Group_VideoViewHolder videoViewHolder = (Group_VideoViewHolder) viewHolder;
                videoViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                videoViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                videoViewHolder.title_txt.setText(user_model.getUser_name());
                videoViewHolder.timezone_txt.setText(model.getPost_datetime());
                videoViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));

                videoViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                // A video row shows its preview from the first image entry. Only when one exists
                // does a tap open the video player; otherwise a recycled row's preview and
                // listener are cleared.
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
                // The like checkbox follows the same rules as in the image row: like_usr 0 means
                // unchecked, and each bind overwrites any recycled state.
                if (model.getPost_like_usr() == 0) {
                    videoViewHolder.like_click.setChecked(false);

                } else {
                    videoViewHolder.like_click.setChecked(true);
                }
                // Checked after the toggle calls like_post with the post id, and unchecked calls
                // disslike_post with the like_usr value. Both pass the bind-time position i.
                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).like_post(model.getPost_id(), i);
                            }

                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // The like-list and comment links build the same post-id Bundle as in the image
                // row.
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
            }
            // Text posts, and any unmatched type, have no image slot. Unlike the other rows, the
            // status text view is never hidden here.
            default: {
                final Group_TextViewHolder vhGroup = (Group_TextViewHolder) viewHolder;
                vhGroup.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                vhGroup.title_txt.setText(user_model.getUser_name());
                vhGroup.timezone_txt.setText(model.getPost_datetime());
                vhGroup.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));

                // The status is set even when empty, because this layout does not toggle
                // visibility.
                vhGroup.other_text.setText(model.getPost_status());

                vhGroup.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });
                // Here the listener is attached before the checkbox state is set. setChecked does
                // not invoke an OnClickListener, so the order has no effect on likes.
                vhGroup.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vhGroup.like_click.isChecked()) {
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).like_post(model.getPost_id(), i);
                            }

                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // The checked state again comes from like_usr, where 0 means not liked by the
                // current user.
                if (model.getPost_like_usr() == 0) {
                    vhGroup.like_click.setChecked(false);

                } else {
                    vhGroup.like_click.setChecked(true);
                }
                vhGroup.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                vhGroup.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                vhGroup.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                vhGroup.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(vhGroup.title_txt.getText().toString(), vhGroup.other_text.getText().toString());
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });

                break;
            }
            // Multi-image rows get three image slots, a "see more" label, and the same counters,
            // author line and like wiring as the other post rows.
            case TYPE_MULTI_IMAGE: {
                final Group_MultiImageViewHolder groupmultiViewHolder = (Group_MultiImageViewHolder) viewHolder;
                groupmultiViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupmultiViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupmultiViewHolder.title_txt.setText(user_model.getUser_name());
                groupmultiViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupmultiViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));

                groupmultiViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

                // The first three images get their own slots; the rest are reached via "see more"
                List<GroupPostApi.PostEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                // The loop stops at the end of the list, so a post with one or two images fills
                // only the first one or two slots. Images past index 2 are skipped.
                for (int k = 0; k < imagesEntities.size(); k++) {
                    final GroupPostApi.PostEntity.PostImagesEntity image_mode = imagesEntities.get(k);
                    if (k == 0) {
                        // The first slot uses the large rendition and opens the viewer at index 0.
                        groupmultiViewHolder.imageView_one.setImageURI(Uri.parse(image_mode.getLarge()));
                        groupmultiViewHolder.imageView_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(0, i);
                            }
                        });
                    } else if (k == 1) {
                        // Slots two and three use the mini rendition and open the viewer at
                        // indexes 1 and 2.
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


                // "See more" appears only when there are more images than the three slots can
                // show.
                if (model.getPost_images().size() > 3) {
                    groupmultiViewHolder.see_more.setVisibility(View.VISIBLE);
                    // The label counts the images beyond the three slots. With 5 images it is
                    // formatted with 2, and tapping it opens the viewer at index 3, the first
                    // hidden image.
                    groupmultiViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 3));
                    groupmultiViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(3, i);
                        }
                    });
                } else {
                    // Hiding the label is enough here. Its old listener stays attached but cannot
                    // be tapped while the view is gone.
                    groupmultiViewHolder.see_more.setVisibility(View.GONE);
                }
                // This is the same like toggle as in the other rows, driven by the checkbox state
                // after the click.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            Log.e("checked", "yes");
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).like_post(model.getPost_id(), i);
                            }

                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyGroupActivity) {
                                ((MyGroupActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                            }
                        }
                    }
                });
                // The like-list and comment links use the same post-id Bundle as the other post
                // rows.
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
                // This delegates to showContainer with the text currently shown in the row's title
                // and status views.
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
            }
        }

    }

    /**
     * i_position is the image index to open at, and postion is the row index in groups. The row is
     * read again at tap time, so it reflects any list changes made since the bind.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        // The viewer's start index and image list are passed through static fields on
        // ImageActivity, not Intent extras. Both are set before startActivity so they are in place
        // when the activity starts.
        ImageActivity.position = i_position;
        List<GroupPostApi.PostEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (GroupPostApi.PostEntity.PostImagesEntity img : image) {
            // The viewer gets the original rendition of every image in the post, in list order, so
            // image index k in the row matches entry k here.
            array.add(Uri.parse(img.getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The video link is sent as a String extra keyed by the video_link string resource, and it is
     * read from the row at tap time.
     */
    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

}
