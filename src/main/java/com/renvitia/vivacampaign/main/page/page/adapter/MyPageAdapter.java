/*
 * Shows a page's feed in a RecyclerView from one list of PagePostApi.PostEntity items, where each
 * item's getTypes value picks the row: a page header, a single-image post, a video post, a
 * multi-image post, or a plain text post for any other value. onCreateViewHolder inflates the
 * layout for that code and wraps it in the matching holder, and onBindViewHolder fills the holder
 * from the entity at that position and attaches fresh click listeners. Those listeners either
 * start ImageActivity, VideoActivity, LikeListActivity or CommentActivity, or call back into the
 * hosting Context when it is a BaseActivity or MyPageActivity; under any other host those
 * callbacks do nothing. All methods read the shared groups list, and only the add, addAll,
 * addAllPost and remove methods both change it and notify the RecyclerView.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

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
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.like.LikeListActivity;
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.main.page.page.PagePostApi;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

public class MyPageAdapter extends RecyclerView.Adapter<MainViewHolder> {

    /**
     * Cached from the constructor's Context so each bind can format counter and see-more strings
     * without fetching Resources again.
     */
    private Resources resources;

    /**
     * View type codes; they must equal the values getTypes returns, since getItemViewType passes
     * that value through unchanged. TYPE_TEXT has no case of its own, so it and any unlisted code
     * fall to the default text layout.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;

    @Override
    public int getItemViewType(int position) {
        // Returns the entity's own type code, so position must be valid for groups; RecyclerView
        // hands this code to onCreateViewHolder and later exposes it through the holder's
        // getItemViewType in onBindViewHolder.
        return groups.get(position).getTypes();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MainViewHolder holder;
        // The inflater comes from the parent's Context, so inflated rows use the RecyclerView's
        // theme.
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_IMAGE:
                // attachToRoot is false because RecyclerView adds the row view itself; passing the
                // parent still lets the layout's LayoutParams be resolved.
                View iGroup = mInflater.inflate(R.layout.raw_image_feed, viewGroup, false);
                holder = new Page_ImageViewHolder(iGroup);
                break;
            case TYPE_VIDEO:
                View vGroup = mInflater.inflate(R.layout.raw_video_feed, viewGroup, false);
                holder = new Page_VideoViewHolder(vGroup);
                break;
            case TYPE_MULTI_IMAGE:
                View vmGroup = mInflater.inflate(R.layout.raw_multi_image_feed, viewGroup, false);
                holder = new Page_MultiImageViewHolder(vmGroup);
                break;
            case TYPE_HEADER:
                View vHeader = mInflater.inflate(R.layout.header_mypage, viewGroup, false);
                holder = new Page_MyHeaderHolder(vHeader);
                break;
            // TYPE_TEXT and any unknown code land here; onBindViewHolder's default casts to the
            // same Page_TextViewHolder, so a new type needs a case in both switches or it is shown
            // as a text row.
            default:
                View vGroup0 = mInflater.inflate(R.layout.raw_feed, viewGroup, false);
                holder = new Page_TextViewHolder(vGroup0);
                break;
        }
        return holder;
    }

    /**
     * Opens ImageActivity on every image of the post at row postion, starting at image index
     * i_position. The data goes through ImageActivity's static fields rather than the Intent, so
     * both fields are set before startActivity.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        ImageActivity.position = i_position;
        // The row is looked up in groups when the tap happens, so the images come from whichever
        // entity sits at that index at that moment.
        List<PagePostApi.PostEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (PagePostApi.PostEntity.PostImagesEntity img : image) {
            // The viewer receives each image's original URL, while the rows themselves load the
            // large or mini versions.
            array.add(Uri.parse(img.getOriginal()));
        }
        // The list is replaced rather than appended to, so the viewer gets only this post's
        // images.
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        // The key is the text of the video_link string resource, so the reading side has to use
        // that same resource string to find the getPost_videos value.
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(final MainViewHolder viewHolder, final int position) {
        // model and user_model are final so the anonymous listeners below can capture them; each
        // bind creates new listeners, so a click acts on the entity this holder was last bound to.
        final PagePostApi.PostEntity model = groups.get(position);
        // Header entities pass through this line too; the header case reads only page fields, so
        // user_model goes unused there.
        final PagePostApi.PostEntity.PostUserIdEntity user_model = model.getPost_user_id();

        switch (viewHolder.getItemViewType()) {
            case TYPE_IMAGE:
                final Page_ImageViewHolder groupViewHolder = (Page_ImageViewHolder) viewHolder;
                // Each counter string takes one argument, for example a like count of 3 is
                // formatted into the like_counter_text pattern as 3.
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());

                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The instanceof check means tapping the author name does nothing unless
                        // the adapter was built with a BaseActivity; otherwise intent receives the
                        // author's user id.
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });

                // An empty status hides the view with GONE so it takes no space; the else branch
                // sets VISIBLE again because a reused holder may have been hidden by an earlier
                // bind.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }

                // With more than one image only the first is shown and see_more counts the rest:
                // for 4 images the see_more string receives 3, and tapping it opens the viewer at
                // index 1, the first image not shown.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size()-1));

                    // Only the first image's large URL is loaded here; the viewer opened from it
                    // still receives every image of the post.
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, position);
                        }
                    });

                    groupViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(1, position);
                        }
                    });
                } else if (model.getPost_images().size() > 0) {
                    // Exactly one image: see_more is hidden so a label and count from an earlier
                    // bind of this holder do not remain.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, position);
                        }
                    });
                }
                // A nonzero getPost_like_usr value checks the like box and zero unchecks it; it is
                // set on every bind because holders are reused across posts.
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);
                } else
                    groupViewHolder.like_click.setChecked(true);

                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // CheckBox toggles its state before the click listener runs, so isChecked
                        // is the new state: checked means this tap liked the post and calls
                        // like_post with the post id, unchecked calls disslike_post with the
                        // getPost_like_usr value instead. Both pass the row position, and both are
                        // skipped unless the host is MyPageActivity.
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).like_post(model.getPost_id(), position);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).disslike_post(model.getPost_like_usr(), position);
                        }
                    }
                });

                groupViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like counter opens LikeListActivity with the post id stored as an
                        // int under the text of the post_id string resource.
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
                        // Same key scheme as the like list, pointed at CommentActivity.
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                // The comment button opens the same CommentActivity screen as the counter.
                groupViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // performClick runs comment_txt's listener above, so changing that
                        // listener changes this button as well.
                        groupViewHolder.comment_txt.performClick();
                    }
                });

                groupViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The author name and status are read back from the views as currently
                        // shown, not from the model, and passed to BaseActivity.showContainer.
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupViewHolder.title_txt.getText().toString(), groupViewHolder.other_text.getText().toString());
                            Log.e("click", "if");
                        } else {
                            Log.e("click", "else");
                        }
                    }
                });
                break;

            // Video rows bind the same counters, author, status, like box and comment links as
            // image rows; only the preview and its tap differ.
            case TYPE_VIDEO:
                final Page_VideoViewHolder videoViewHolder = (Page_VideoViewHolder) viewHolder;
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

                // Same GONE and VISIBLE handling of the status as in the image row, for the same
                // reuse reason.
                if (model.getPost_status().length() == 0) {
                    videoViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    videoViewHolder.other_text.setVisibility(View.VISIBLE);
                    videoViewHolder.other_text.setText(model.getPost_status());
                }

                // The video row uses the first post image as its preview, or none when the post
                // has no image. Tapping it opens the video, not the image viewer.
                if (model.getPost_images().size() > 0) {
                    videoViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    videoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentVideo(position);
                        }
                    });
                } else {
                    // Clearing both the image and the listener keeps a reused holder from showing
                    // a previous post's preview or opening its video.
                    videoViewHolder.imageView.setImageURI((Uri) null);
                    videoViewHolder.imageView.setOnClickListener(null);
                }
                if (model.getPost_like_usr() == 0) {
                    videoViewHolder.like_click.setChecked(false);
                } else
                    videoViewHolder.like_click.setChecked(true);

                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).like_post(model.getPost_id(), position);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).disslike_post(model.getPost_like_usr(), position);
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

                // Unlike the image and text rows, this button builds its own CommentActivity
                // Intent instead of forwarding to comment_txt, so the two listeners have to be
                // kept in step by hand.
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

            // Multi-image rows share the counter, author, status and like handling of the image
            // row, but spread the images over three fixed slots.
            case TYPE_MULTI_IMAGE:
                final Page_MultiImageViewHolder groupmultiViewHolder = (Page_MultiImageViewHolder) viewHolder;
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
                } else
                    groupmultiViewHolder.like_click.setChecked(true);

                // Fills up to three slots: index 0 gets the large URL, indices 1 and 2 the mini
                // URL, and each tap opens the viewer at that image's index. Images past index 2
                // get no slot and are reached only through see_more.
                List<PagePostApi.PostEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                for (int k = 0; k < imagesEntities.size(); k++) {
                    PagePostApi.PostEntity.PostImagesEntity image_mode = imagesEntities.get(k);
                    if (k == 0) {
                        groupmultiViewHolder.imageView_one.setImageURI(Uri.parse(image_mode.getLarge()));
                        groupmultiViewHolder.imageView_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(0, position);
                            }
                        });
                    } else if (k == 1) {
                        groupmultiViewHolder.imageView_two.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(1, position);
                            }
                        });
                    } else if (k == 2) {
                        groupmultiViewHolder.imageView_three.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_three.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentImage(2, position);
                            }
                        });
                    }
                }
                // More than three images shows how many have no slot: for 5 images see_more
                // receives 2 and opens the viewer at index 3, the first image without a slot.
                if (model.getPost_images().size() > 3) {
                    groupmultiViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupmultiViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size()-3));
                    groupmultiViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(3, position);
                        }
                    });
                } else
                    groupmultiViewHolder.see_more.setVisibility(View.GONE);

                // Same toggle logic as the image row, with the checked state also logged on the
                // liked path.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            Log.e("checked", "yes");
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).like_post(model.getPost_id(), position);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).disslike_post(model.getPost_like_usr(), position);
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

                // The comment button opens the same CommentActivity screen as the counter.
                groupmultiViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        groupmultiViewHolder.comment_txt.performClick();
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

            // The header takes its page image, getLogin_user_image value, page name and
            // description from the entity at this position, so the header entity must carry those
            // page fields.
            case TYPE_HEADER:
                final Page_MyHeaderHolder headerHolder = (Page_MyHeaderHolder) viewHolder;
                // Header images go through Util.getUri, while post rows use Uri.parse directly.
                headerHolder.icon_logo.setImageURI(Util.getUri(model.getPage_image()));
                headerHolder.profile_pic.setImageURI(Util.getUri(model.getLogin_user_image()));
                headerHolder.title.setText(model.getPage_name());
                headerHolder.desc.setText(model.getPage_desciption());
                // Every header control calls into MyPageActivity and does nothing under any other
                // host; the edit control calls img_profile and the logo calls img_profile_view.
                headerHolder.edit_profile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPageActivity) {
                            ((MyPageActivity) mContext).img_profile();
                        }
                    }
                });

                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPageActivity) {
                            ((MyPageActivity) mContext).img_profile_view();
                        }
                    }
                });

                // status_main, status_l and photo_l all call the same status_Main method.
                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPageActivity) {
                            ((MyPageActivity) mContext).status_Main();
                        }
                    }
                });

                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPageActivity) {
                            ((MyPageActivity) mContext).status_Main();
                        }
                    }
                });

                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof MyPageActivity) {
                            ((MyPageActivity) mContext).status_Main();
                        }
                    }
                });
                break;

            // Text rows set other_text without the empty-status check the other rows use, so its
            // visibility stays as the layout defines it, and they load no post images.
            default:
                final Page_TextViewHolder vhGroup0 = (Page_TextViewHolder) viewHolder;
                vhGroup0.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup0.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                vhGroup0.title_txt.setText(user_model.getUser_name());
                vhGroup0.timezone_txt.setText(model.getPost_datetime());
                vhGroup0.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                vhGroup0.other_text.setText(model.getPost_status());

                vhGroup0.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });

                // The listener is attached before setChecked here; the order does not matter
                // because setChecked changes the state without calling the OnClickListener.
                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (vhGroup0.like_click.isChecked()) {
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).like_post(model.getPost_id(), position);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof MyPageActivity)
                                ((MyPageActivity) mContext).disslike_post(model.getPost_like_usr(), position);
                        }
                    }
                });

                if (model.getPost_like_usr() == 0) {
                    vhGroup0.like_click.setChecked(false);
                } else
                    vhGroup0.like_click.setChecked(true);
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

                // The comment button opens the same CommentActivity screen as the counter.
                vhGroup0.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vhGroup0.comment_txt.performClick();
                    }
                });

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
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Counts every entity in groups, the header entity included when the list has one.
        return groups.size();
    }

    /**
     * Backing list read by every adapter method; it is public, so code that edits it directly must
     * call a notify method itself or the RecyclerView keeps showing stale rows.
     */
    public ArrayList<PagePostApi.PostEntity> groups;
    /**
     * Used both to start activities and for the instanceof checks that route callbacks to
     * BaseActivity or MyPageActivity.
     */
    private Context mContext;

    public MyPageAdapter(Context context, List<PagePostApi.PostEntity> groups) {
        mContext = context;
        // The caller's list is copied into a new ArrayList, so later edits to that list are not
        // seen here; the entities themselves are shared, not copied.
        this.groups = new ArrayList<>(groups);
        // Resources are read once from the Context given here and reused for every bind.
        resources = mContext.getResources();
    }

    public void addAll(List<PagePostApi.PostEntity> strings) {
        // Appends at the end and reports only the new range: with 10 items and 5 new ones,
        // positions 10 through 14 are inserted and existing rows are not rebound. An empty list
        // inserts nothing and notifies a range of 0.
        int startIndex = groups.size();
        groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    public void add(PagePostApi.PostEntity sample) {
        // Appends one entity and redraws the whole list instead of reporting a single insertion.
        groups.add(sample);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from ArrayList;
        // later items shift down by one, which the full refresh covers.
        groups.remove(position);
        notifyDataSetChanged();
    }

    // Inserts right after the header item at index 0
    public void addAllPost(ArrayList<PagePostApi.PostEntity> list) {
        // groups must already hold at least one entity, or addAll at index 1 throws
        // IndexOutOfBoundsException. With a header and 4 posts, inserting 2 puts them at 1 and 2
        // and moves the old posts to 3 through 6, which is why the whole list is refreshed.
        groups.addAll(1, list);
        notifyDataSetChanged();
    }
}
