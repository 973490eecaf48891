/*
 * Shows a page's feed in a RecyclerView, with one row per PostEntity and a layout picked from that
 * entity's type value: header, text, single image, video or multi-image. onCreateViewHolder maps
 * the type to a layout and holder, and onBindViewHolder casts the holder back by the same type.
 * Binding fills counters, author, time, avatar and status text, and wires taps either to the
 * hosting activity (profile, like/unlike, status view, header actions) or to new screens (like
 * list, comments, image viewer, video). Every method indexes the same private list, groups, so the
 * positions captured by listeners and passed to IntentImage and IntentVideo are indexes into it.
 * The image viewer gets its data through static fields on ImageActivity, which are set just before
 * it starts.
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
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.main.page.page.PagePostApi;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

public class PageAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * These values are compared with PostEntity.getTypes(). TYPE_TEXT (3) has no case of its own;
     * it and any unknown value reach the default branch in both onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MULTI_IMAGE = 4;
    /**
     * This is the adapter's own copy, made in the constructor. Any direct change to it must be
     * followed by a notify call, or getItemCount, getItemViewType and the bound positions drift
     * apart.
     */
    public ArrayList<PagePostApi.PostEntity> groups;
    /**
     * This serves both to start activities and to call back into the host. Host calls are guarded
     * by instanceof checks, so under any other Context those taps only log or do nothing.
     */
    private Context mContext;

    /**
     * Cached once in the constructor and used for the formatted counter texts and the bundle keys.
     */
    private Resources resources;

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the post. For example, 4 gives a multi-image row, while
        // 3 or an unlisted value such as 9 gives a text row.
        return groups.get(position).getTypes();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The default branch has to produce a Page_TextViewHolder, because onBindViewHolder's
        // default branch casts to that class for the same set of types.
        MainViewHolder holder;
        // The inflater comes from the parent's context, so layouts pick up the RecyclerView's
        // theme. Each layout is inflated with attachToRoot false, as RecyclerView attaches the
        // views itself.
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                View vHeader = mInflater.inflate(R.layout.header_group, viewGroup, false);
                holder = new Page_HeaderHolder(vHeader);
                break;
            case TYPE_IMAGE:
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
            default:
                View vGroup0 = mInflater.inflate(R.layout.raw_feed, viewGroup, false);
                holder = new Page_TextViewHolder(vGroup0);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final MainViewHolder viewHolder, final int i) {
        // The model and the position i are captured by the listeners below. Clicks therefore act
        // on the post and the index as they were at this bind. Full notifyDataSetChanged refreshes
        // rebind them.
        final PagePostApi.PostEntity model = groups.get(i);
        final PagePostApi.PostEntity.PostUserIdEntity user_model = model.getPost_user_id();
        // The switch uses the holder's own view type, so each cast below matches the holder that
        // onCreateViewHolder built for this type.
        switch (viewHolder.getItemViewType()) {
            // The default case comes first but still acts only as a fallback. It binds TYPE_TEXT
            // rows and any type with no explicit case.
            default:
                final Page_TextViewHolder vhGroup0 = (Page_TextViewHolder) viewHolder;
                // The like count fills the format argument of like_counter_text; the comment count
                // is filled in the same way on the next line.
                vhGroup0.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup0.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                vhGroup0.title_txt.setText(user_model.getUser_name());
                vhGroup0.timezone_txt.setText(model.getPost_datetime());
                // The avatar comes from the author's thumbnail URL, parsed into a Uri.
                vhGroup0.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                vhGroup0.other_text.setText(model.getPost_status());
                // Tapping the author name hands the author's user id to BaseActivity.intent.
                vhGroup0.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });
                // The checked state at click time decides the request. When checked, like_post
                // gets the post id and row position. When unchecked, disslike_post gets
                // getPost_like_usr(), not the post id, along with the position.
                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (vhGroup0.like_click.isChecked()) {
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });
                // A zero getPost_like_usr() means unchecked, and any other value means checked.
                // setChecked does not fire an OnClickListener, so setting the state while binding
                // sends no like or dislike call.
                if (model.getPost_like_usr() == 0) {
                    vhGroup0.like_click.setChecked(false);
                } else {
                    vhGroup0.like_click.setChecked(true);
                }
                // Tapping the like counter opens the like list. The post id goes in under a key
                // read from the post_id string resource.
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
                // The comment counter and, below, the comment button both open CommentActivity
                // with the same post-id bundle.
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
                // The status tap sends showContainer the text that the title and status views show
                // right now, read from the views and not from the model.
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
                // The text row sets no visibility on other_text, so it stays as inflated even when
                // the status is empty.
                break;
            case TYPE_IMAGE:
                final Page_ImageViewHolder groupViewHolder = (Page_ImageViewHolder) viewHolder;
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                // This row also loads the author's avatar from the thumbnail URL.
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                groupViewHolder.title_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).intent(user_model.getUser_id());
                            Log.e("click", "if");
                        }
                    }
                });
                // Visibility is set in both branches because holders are reused between posts, so
                // a hidden status view must be shown again for a post that has text.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }
                // With more than one image, the first large image is shown and see_more counts the
                // rest. For example, 4 images give see_more an argument of 3. Tapping the image
                // opens the viewer at index 0, and tapping see_more opens it at index 1.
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
                    // With exactly one image, see_more is hidden, which clears a label left by a
                    // recycled multi-image post. If there are no images, neither branch runs.
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentImage(0, i);
                        }
                    });
                }
                // The like state is set as in the text row; a zero getPost_like_usr() means not
                // liked.
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);
                } else {
                    groupViewHolder.like_click.setChecked(true);
                }

                // The same like and dislike logic as the text row, with the same arguments.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });
                // The like counter, comment counter and comment button open the same screens, with
                // the same post-id bundle, as in the text row.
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
                // Passes the shown title and status text to the host, as in the text row.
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
            case TYPE_VIDEO:
                // Video rows share the counter, author and status handling of the image row; only
                // the thumbnail tap differs.
                final Page_VideoViewHolder videoViewHolder = (Page_VideoViewHolder) viewHolder;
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
                // Video rows use the first image as the thumbnail; tapping it opens the video, not
                // the image viewer. With no images the thumbnail and listener are cleared, so a
                // recycled row shows no earlier post's picture.
                if (model.getPost_images().size() > 0) {
                    videoViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    videoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentVideo(i);
                        }
                    });
                } else {
                    // The cast gives the null argument the static type Uri, so the call resolves
                    // to the Uri-taking setImageURI. Setting the listener to null also leaves the
                    // cleared thumbnail with no tap action.
                    videoViewHolder.imageView.setImageURI((Uri) null);
                    videoViewHolder.imageView.setOnClickListener(null);
                }

                // The like state comes from getPost_like_usr(): zero means unchecked, and the
                // checked-state logic below is the same as in the other rows.
                if (model.getPost_like_usr() == 0) {
                    videoViewHolder.like_click.setChecked(false);
                } else {
                    videoViewHolder.like_click.setChecked(true);
                }
                videoViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });
                // The like counter and comment taps open the same screens as in the other rows.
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
                // Passes the shown title and status text to the host, as in the other rows.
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
            case TYPE_MULTI_IMAGE:
                // The multi-image row has three fixed image slots plus a see_more label for any
                // images beyond them.
                final Page_MultiImageViewHolder groupmultiViewHolder = (Page_MultiImageViewHolder) viewHolder;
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
                // Only the first three images get slots. Slot one shows the large size, and slots
                // two and three show the mini size. Each slot's tap opens the viewer at that
                // slot's index. Images after index 2 are left out of this loop.
                List<PagePostApi.PostEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                for (int k = 0; k < imagesEntities.size(); k++) {
                    final PagePostApi.PostEntity.PostImagesEntity image_mode = imagesEntities.get(k);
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
                // With more than three images, see_more counts the ones without a slot. For
                // example, 5 images give an argument of 2. Tapping it opens the viewer at index 3,
                // the first image with no slot. Otherwise see_more is hidden for reused holders.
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
                // This is the same like and dislike logic as the other rows, with an extra log
                // line on the checked path.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            Log.e("checked", "yes");
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).like_post(model.getPost_id(), i);
                        } else {
                            Log.e("checked", "No");
                            if (mContext instanceof PageActivity)
                                ((PageActivity) mContext).disslike_post(model.getPost_like_usr(), i);
                        }
                    }
                });
                // The like counter, comment counter and comment button open the same screens as in
                // the other rows.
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
                // Passes the shown title and status text to the host, as in the other rows.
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
            case TYPE_HEADER:
                // The header reads page-level fields from the same PostEntity class: page image,
                // login user's image, page name and description. The images go through Util.getUri
                // rather than Uri.parse, and user_model is not used here.
                Page_HeaderHolder headerHolder = (Page_HeaderHolder) viewHolder;
                headerHolder.icon_logo.setImageURI(Util.getUri(model.getPage_image()));
                headerHolder.profile_pic.setImageURI(Util.getUri(model.getLogin_user_image()));
                headerHolder.title.setText(model.getPage_name());
                headerHolder.desc.setText(model.getPage_desciption());
                // The logo tap calls img_profile_view. The next three listeners send status_main,
                // status_l and photo_l to the same host method, status_Main. Each one acts only
                // under a PageActivity.
                headerHolder.icon_logo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       if (mContext instanceof PageActivity)
                            ((PageActivity) mContext).img_profile_view();
                    }
                });
                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      if (mContext instanceof PageActivity)
                            ((PageActivity) mContext).status_Main();
                    }
                });
                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      if (mContext instanceof PageActivity)
                            ((PageActivity) mContext).status_Main();
                    }
                });
                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       if (mContext instanceof PageActivity)
                            ((PageActivity) mContext).status_Main();
                    }
                });
                break;

        }
    }

    /**
     * Builds the original-size URIs of every image in the post at postion and stores them, with
     * the start index i_position, in ImageActivity's static fields before the activity starts. The
     * list is read at tap time from groups. For example, a see_more tap on a 5-image multi-image
     * post sends index 3 with all 5 URIs.
     */
    private void IntentImage(int i_position, int postion) {
        ArrayList<Uri> array = new ArrayList<>();
        // Both static fields are set before startActivity, so they already hold this post's data
        // when the new activity begins.
        ImageActivity.position = i_position;
        List<PagePostApi.PostEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (PagePostApi.PostEntity.PostImagesEntity img : image)
            array.add(Uri.parse(img.getOriginal()));
        ImageActivity.image_array = array;
        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);

    }

    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        // The video link goes under a key read from the video_link string resource, and is taken
        // from groups at tap time using the captured position.
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // Every entry is counted, including any header entries, since they live in the same list.
        return groups.size();
    }


    /**
     * Copies the caller's list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter. The context must not be null, because resources are read from it right
     * away.
     */
    public PageAdapter(Context context, List<PagePostApi.PostEntity> groups) {
        mContext = context;
        this.groups = new ArrayList<PagePostApi.PostEntity>(groups);

        resources = mContext.getResources();
    }

    public void addAll(List<PagePostApi.PostEntity> strings) {
        // Inserting at the current size is the same as appending. The exact range is notified, so
        // only the new rows bind. For example, 10 existing items plus 5 new ones means positions
        // 10 to 14 are inserted.
        final int startIndex = this.groups.size();
        this.groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    public void add(PagePostApi.PostEntity sample) {
        // Appends one post and refreshes everything, which rebinds all rows and so also updates
        // positions captured by listeners.
        this.groups.add(sample);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Removes by index, so the position must be within range for ArrayList.remove. The full
        // refresh then rebinds all rows, so the captured positions match the shifted list.
        this.groups.remove(position);
        notifyDataSetChanged();
    }

    public void addAllPost(ArrayList<PagePostApi.PostEntity> list) {
        // Inserts the new posts at index 1, after the first entry, so existing posts move down.
        // ArrayList.addAll throws for an index above the size, so the list must already hold at
        // least one entry. The full refresh rebinds every row with its new position.
        this.groups.addAll(1, list);
        notifyDataSetChanged();
    }
}
