/*
 * Binds a feed of posts to a RecyclerView, picking one of five row layouts from each post's own
 * type code and filling in counts, avatar, status text, images and like state. onCreateViewHolder
 * inflates a layout by view type, and onBindViewHolder casts the holder back and attaches click
 * handlers. Those handlers open the like list, comments, image viewer or video screen, or call
 * back into the hosting FeedFragment with the post id and adapter position. Each title is built as
 * styled, clickable text in a setTitle AsyncTask and written to the row's TextView when the task
 * finishes. The adapter keeps its own copy of the post list, and the add and remove helpers change
 * that copy and notify the RecyclerView.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.comment.CommentActivity;
import com.renvitia.vivacampaign.main.feed.FeedFragment;
import com.renvitia.vivacampaign.main.feed.FeedPostApi;
import com.renvitia.vivacampaign.main.group.main.GroupActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.like.LikeListActivity;
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.main.video.VideoActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row is identified by its index in groups. Click listeners capture that index at bind time,
 * so the list must only change through methods that notify the RecyclerView, or a captured index
 * may point at a different post.
 */
public class FeedAdapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * View-type codes compared with ResultEntity.getTypes(). Any value other than 0, 1, 2 or 4
     * falls into the default branch of both switches and gets the plain text layout, so TYPE_TEXT
     * (3) is handled there rather than by its own case.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_MULTI_IMAGE = 4;
    /**
     * Public and mutable, but only the helper methods below call notify; changing this list from
     * outside without a notify call leaves the RecyclerView out of step with it.
     */
    public ArrayList<FeedPostApi.ResultEntity> groups;
    /**
     * Cached from the context in the constructor and used by the binding code and by setTitle's
     * background work to look up format strings, bundle keys and post-type names.
     */
    private Resources resources;
    private Context mContext;
    /**
     * May be null. Every callback into the fragment checks for null first, so with no fragment,
     * likes, menus, header actions and name taps do nothing.
     */
    private FeedFragment feedFragment;


    /**
     * The layout is chosen by the data itself. Whatever getTypes() returns for a post becomes the
     * viewType passed to onCreateViewHolder for that row.
     */
    @Override
    public int getItemViewType(int position) {
        return groups.get(position).getTypes();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MainViewHolder holder;
        // Inflating with the parent's context and attachToRoot false lets the layout params from
        // each XML resolve against the RecyclerView, while leaving attachment to the RecyclerView
        // itself.
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                View v = mInflater.inflate(R.layout.header_feed, viewGroup, false);
                holder = new Feed_MyHeaderHolder(v);
                break;
            case TYPE_IMAGE:
                View iGroup = mInflater.inflate(R.layout.feed_raw_image_feed, viewGroup, false);
                holder = new Feed_ImageViewHolder(iGroup);
                break;
            case TYPE_VIDEO:
                View vGroup = mInflater.inflate(R.layout.feed_raw_video_feed, viewGroup, false);
                holder = new Feed_VideoViewHolder(vGroup);
                break;
            case TYPE_MULTI_IMAGE:
                View vmGroup = mInflater.inflate(R.layout.feed_raw_multi_image_feed, viewGroup, false);
                holder = new Feed_MultiImageViewHolder(vmGroup);
                break;
            // Unknown type codes and TYPE_TEXT both land here, matching the default branch in
            // onBindViewHolder, so the cast there always gets a Feed_TextViewHolder.
            default:
                View vGroup0 = mInflater.inflate(R.layout.feed_raw_feed, viewGroup, false);
                holder = new Feed_TextViewHolder(vGroup0);
                break;
        }
        return holder;
    }


    /**
     * Switches on the holder's type rather than the model's, so each cast matches the class built
     * in onCreateViewHolder. Every value shown is set explicitly on each bind, because a recycled
     * holder still carries the previous post's text, images and listeners.
     */
    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, final int position) {
        // The poster entity is read for every row, including the header, although only the post
        // branches use it.
        final FeedPostApi.ResultEntity model = groups.get(position);
        final FeedPostApi.ResultEntity.PostUserIdEntity user_model = model.getPost_user_id();
        switch (viewHolder.getItemViewType()) {
            case TYPE_IMAGE:
                final Feed_ImageViewHolder groupViewHolder = (Feed_ImageViewHolder) viewHolder;

                // Counts are inserted into format strings from resources, so the wording around
                // the number is defined there, not in code.
                groupViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                // The plain user name is shown right away and is replaced once setTitle finishes
                // building the styled title off the UI thread.
                groupViewHolder.title_txt.setText(user_model.getUser_name());
                new setTitle(groupViewHolder.title_txt).execute(model);
                groupViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                // An empty status hides the text view. The else branch must set VISIBLE again,
                // because a recycled holder may have been hidden for an earlier post.
                if (model.getPost_status().length() == 0) {
                    groupViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    groupViewHolder.other_text.setVisibility(View.VISIBLE);
                    groupViewHolder.other_text.setText(model.getPost_status());
                }
                // Handles three cases. With more than one image, the first is shown and see_more
                // carries the number of the rest; with 4 images it is formatted with 3. Tapping
                // the image opens the viewer at index 0, and tapping see_more opens it at index 1.
                // With exactly one image, see_more is hidden. With none, both the image and its
                // listener are cleared, so a recycled row neither shows nor opens the previous
                // post's picture.
                if (model.getPost_images().size() > 1) {
                    groupViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupViewHolder.see_more.setText(resources.getString(R.string.see_more, (model.getPost_images().size() - 1)));
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentImage(0, position);
                        }
                    });
                    groupViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentImage(1, position);
                        }
                    });
                } else if (model.getPost_images().size()>0){
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    groupViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentImage(0, position);
                        }
                    });
                } else {
                    groupViewHolder.see_more.setVisibility(View.GONE);
                    groupViewHolder.imageView.setImageURI((Uri) null);
                    groupViewHolder.imageView.setOnClickListener(null);
                }

                // A nonzero post_like_usr marks the post as liked by the viewer. The same value is
                // what disslike_post receives when the like is withdrawn.
                if (model.getPost_like_usr() == 0) {
                    groupViewHolder.like_click.setChecked(false);
                } else {
                    groupViewHolder.like_click.setChecked(true);
                }


                // Reads isChecked() inside the handler, after the tap. Checked sends the post id
                // to like_post, and unchecked sends post_like_usr to disslike_post. Both also pass
                // the adapter position captured at bind time.
                groupViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupViewHolder.like_click.isChecked()) {
                            if (feedFragment != null) {
                                feedFragment.like_post(model.getPost_id(), position);
                            }
                        } else {
                            if (feedFragment != null) {
                                feedFragment.disslike_post(model.getPost_like_usr(), position);
                            }
                        }
                    }
                });

                // The bundle key is the string resource R.string.post_id rather than a constant,
                // so the receiving screen must read the same resource for the id to arrive.
                groupViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                // The comment counter and the comment button open the same CommentActivity with
                // the post id.
                groupViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                groupViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                // Hands the position and the tapped view to the fragment, which builds the post's
                // popup menu.
                groupViewHolder.menu_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.PostPopup(position, view);
                        }
                    }
                });

                groupViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });


                // Reads both TextViews at click time, so showContainer gets whatever title is on
                // screen: the plain name if setTitle has not finished, otherwise the built title
                // as a plain string, since toString() drops the spans. It only runs when the
                // context is a BaseActivity.
                groupViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupViewHolder.title_txt.getText().toString(), groupViewHolder.other_text.getText().toString());
                        }
                    }
                });

                break;
            // Same binding as the image row, except that only the first image's large version is
            // shown as a preview. Tapping it opens the video screen instead of the image viewer,
            // and there is no see_more.
            case TYPE_VIDEO:
                final Feed_VideoViewHolder videoViewHolder = (Feed_VideoViewHolder) viewHolder;
                videoViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                videoViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                videoViewHolder.title_txt.setText(user_model.getUser_name());
                new setTitle(videoViewHolder.title_txt).execute(model);
                videoViewHolder.timezone_txt.setText(model.getPost_datetime());
                videoViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                if (model.getPost_status().length() == 0) {
                    videoViewHolder.other_text.setVisibility(View.GONE);
                } else {
                    videoViewHolder.other_text.setVisibility(View.VISIBLE);
                    videoViewHolder.other_text.setText(model.getPost_status());
                }
                // With no preview image, both the picture and its listener are cleared, so a
                // recycled row does not open the previous post's video.
                if (model.getPost_images().size() > 0) {
                    videoViewHolder.imageView.setImageURI(Uri.parse(model.getPost_images().get(0).getLarge()));
                    videoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentVideo(position);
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
                    public void onClick(View view) {
                        if (videoViewHolder.like_click.isChecked()) {
                            if (feedFragment != null) {
                                feedFragment.like_post(model.getPost_id(), position);
                            }
                        } else {
                            if (feedFragment != null) {
                                feedFragment.disslike_post(model.getPost_like_usr(), position);
                            }
                        }
                    }
                });

                videoViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                videoViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                videoViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                videoViewHolder.menu_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.PostPopup(position, view);
                        }
                    }
                });

                videoViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                videoViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(videoViewHolder.title_txt.getText().toString(), videoViewHolder.other_text.getText().toString());
                        }
                    }
                });
                break;
            // Unlike the image and video rows, the title is not pre-filled with the user name. The
            // TextView keeps its earlier text until setTitle delivers.
            case TYPE_MULTI_IMAGE:
                final Feed_MultiImageViewHolder groupmultiViewHolder = (Feed_MultiImageViewHolder) viewHolder;
                groupmultiViewHolder.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                groupmultiViewHolder.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                new setTitle(groupmultiViewHolder.title_txt).execute(model);
                groupmultiViewHolder.timezone_txt.setText(model.getPost_datetime());
                groupmultiViewHolder.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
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

                // Only the first three images get their own view; the rest are reached through "see more"
                List<FeedPostApi.ResultEntity.PostImagesEntity> imagesEntities = model.getPost_images();
                for (int k = 0; k < imagesEntities.size(); k++) {
                    FeedPostApi.ResultEntity.PostImagesEntity image_mode = imagesEntities.get(k);
                    // Slot 0 uses the large version and slots 1 and 2 the mini version. Each slot
                    // opens the viewer at its own index, so the viewer starts on the picture that
                    // was tapped.
                    if (k == 0) {
                        groupmultiViewHolder.imageView_one.setImageURI(Uri.parse(image_mode.getLarge()));
                        groupmultiViewHolder.imageView_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentImage(0, position);
                            }
                        });
                    } else if (k == 1) {
                        groupmultiViewHolder.imageView_two.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentImage(1, position);
                            }
                        });
                    } else if (k == 2) {
                        groupmultiViewHolder.imageView_three.setImageURI(Uri.parse(image_mode.getMini()));
                        groupmultiViewHolder.imageView_three.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentImage(2, position);
                            }
                        });
                    }
                }

                // For example, with 5 images, see_more is formatted with 2 and opens the viewer at
                // index 3, the first image that has no slot of its own. With 3 or fewer images it
                // is hidden.
                if (model.getPost_images().size() > 3) {
                    groupmultiViewHolder.see_more.setVisibility(View.VISIBLE);
                    groupmultiViewHolder.see_more.setText(resources.getString(R.string.see_more, model.getPost_images().size() - 3));
                    groupmultiViewHolder.see_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentImage(3, position);
                        }
                    });
                } else {
                    groupmultiViewHolder.see_more.setVisibility(View.GONE);
                }


                // Same like/unlike logic as the other post rows. The checked state read at tap
                // time picks between like_post and disslike_post.
                groupmultiViewHolder.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupmultiViewHolder.like_click.isChecked()) {
                            if (feedFragment != null) {
                                feedFragment.like_post(model.getPost_id(), position);
                            }
                        } else {
                            if (feedFragment != null) {
                                feedFragment.disslike_post(model.getPost_like_usr(), position);
                            }
                        }
                    }
                });

                groupmultiViewHolder.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                groupmultiViewHolder.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                groupmultiViewHolder.comment_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });


                groupmultiViewHolder.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(groupmultiViewHolder.title_txt.getText().toString(), groupmultiViewHolder.other_text.getText().toString());
                        }
                    }

                });

                groupmultiViewHolder.menu_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.PostPopup(position, view);
                        }
                    }
                });

                break;
            // The header row shows the avatar from the post entity's header image. Its three
            // controls all call the same fragment action, status_Main.
            case TYPE_HEADER:
                final Feed_MyHeaderHolder headerHolder = (Feed_MyHeaderHolder) viewHolder;
                headerHolder.profile_pic.setImageURI(Uri.parse(model.getUser_header_image()));

                headerHolder.status_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.status_Main();
                        }
                    }
                });

                headerHolder.status_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.status_Main();
                        }
                    }
                });

                headerHolder.photo_l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.status_Main();
                        }
                    }
                });
                break;
            // The text row always sets other_text without touching its visibility; unlike the
            // other post rows, an empty status is not hidden here.
            default:
                final Feed_TextViewHolder vhGroup0 = (Feed_TextViewHolder) viewHolder;
                vhGroup0.like_txt.setText(resources.getString(R.string.like_counter_text, model.getPost_like_cnt()));
                vhGroup0.comment_txt.setText(resources.getString(R.string.comment_counter_text, model.getPost_comment_cnt()));
                new setTitle(vhGroup0.title_txt).execute(model);
                vhGroup0.timezone_txt.setText(model.getPost_datetime());
                vhGroup0.profile_pic.setImageURI(Uri.parse(user_model.getUser_image().getThumbnail()));
                vhGroup0.other_text.setText(model.getPost_status());


                vhGroup0.like_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (vhGroup0.like_click.isChecked()) {
                            if (feedFragment != null) {
                                feedFragment.like_post(model.getPost_id(), position);
                            }
                        } else {
                            if (feedFragment != null) {
                                feedFragment.disslike_post(model.getPost_like_usr(), position);
                            }
                        }
                    }
                });

                // The listener is attached before the checked state is set. setChecked does not
                // deliver click events, so this order does not trigger like_post or disslike_post
                // during binding.
                if (model.getPost_like_usr() == 0) {
                    vhGroup0.like_click.setChecked(false);
                } else {
                    vhGroup0.like_click.setChecked(true);
                }

                vhGroup0.like_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, LikeListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                vhGroup0.comment_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                vhGroup0.comment_click.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, CommentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.post_id), model.getPost_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                vhGroup0.other_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showContainer(vhGroup0.title_txt.getText().toString(), vhGroup0.other_text.getText().toString());
                        }
                    }
                });

                vhGroup0.menu_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.PostPopup(position, view);
                        }
                    }
                });

                break;
        }
    }

    // The image list and start index are handed to ImageActivity through its static fields
    private void IntentImage(int i_position, int postion) {
        // Collects the original-size version of every image in the post, not just the ones shown
        // in the row. i_position only picks where the viewer starts; for example, see_more on a
        // 5-image multi row gives index 3 into a list of 5.
        ArrayList<Uri> array = new ArrayList<Uri>();
        // Both static fields are overwritten on each call and assigned before startActivity, so
        // they hold the most recently tapped post.
        ImageActivity.position = i_position;
        List<FeedPostApi.ResultEntity.PostImagesEntity> image = groups.get(postion).getPost_images();
        for (FeedPostApi.ResultEntity.PostImagesEntity img : image) {
            array.add(Uri.parse(img.getOriginal()));
        }
        ImageActivity.image_array = array;

        Intent intent = new Intent(mContext, ImageActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Passes the post's video string under the R.string.video_link key. The resources come from
     * mContext directly, the same source as the cached field.
     */
    private void IntentVideo(int postion) {
        Intent intent = new Intent(mContext, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(mContext.getResources().getString(R.string.video_link), groups.get(postion).getPost_videos());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Counts every entry in groups, including any header entry, since the header is an ordinary
     * list item with type 0.
     */
    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Copies the caller's list into a new ArrayList, so later adds and removes on either list do
     * not affect the other. The entries themselves are shared.
     */
    public FeedAdapter(FeedFragment feedFragment, Context context, List<FeedPostApi.ResultEntity> groups) {
        mContext = context;
        this.groups = new ArrayList<>(groups);
        resources = mContext.getResources();
        this.feedFragment = feedFragment;

    }

    /**
     * Appends at the end and notifies only the new range. For example, 10 existing items plus 5
     * new ones reports positions 10 to 14. Existing rows keep their indices, so positions captured
     * in their listeners stay correct without a rebind.
     */
    public void addAll(List<FeedPostApi.ResultEntity> strings) {
        int startIndex = this.groups.size();
        this.groups.addAll(startIndex, strings);
        notifyItemRangeInserted(startIndex, strings.size());
    }

    /**
     * Appends one post and asks for a full rebind rather than a single-item insert.
     */
    public void add(FeedPostApi.ResultEntity sample) {
        groups.add(sample);
        notifyDataSetChanged();
    }

    /**
     * Shifts every later post down by one. The full notifyDataSetChanged rebinds all rows, so
     * positions captured in listeners are refreshed. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        groups.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Inserts just after index 0, leaving the first entry in place; for example, [h, a, b] plus
     * [x, y] becomes [h, x, y, a, b]. On an empty list, index 1 is out of range and
     * ArrayList.addAll throws IndexOutOfBoundsException.
     */
    public void addAllPost(ArrayList<FeedPostApi.ResultEntity> list) {
        groups.addAll(1, list);
        notifyDataSetChanged();
    }

    // Builds the styled, clickable post title (poster, target group/page/user, shared author)
    private class setTitle extends AsyncTask<FeedPostApi.ResultEntity, Integer, SpannableStringBuilder> {
        /**
         * The row's TextView, captured when the task is created. onPostExecute writes the finished
         * title into it on the UI thread.
         */
        private TextView title;

        public setTitle(TextView title_txt) {
            title = title_txt;
        }

        /**
         * Picks a layout by comparing post_type2 with string resources for group, page, person,
         * own and share posts. If none match, the empty builder is returned, and onPostExecute
         * then clears the title, including the name pre-filled during binding.
         */
        @Override
        protected SpannableStringBuilder doInBackground(FeedPostApi.ResultEntity... params) {
            final FeedPostApi.ResultEntity model = params[0];
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // Layout is name, then connector, then group name. last_length is computed from
            // lengths before anything is appended, so it equals the index where the group name
            // starts. For example, a 3-character name and a 9-character connector put the name at
            // 0 to 3, the connector at 3 to 12 and the group name from 12 to the end.
            if (model.getPost_type2().equals(resources.getString(R.string.post_type2_group))) {
                String username = model.getPost_user_id().getUser_name();
                int username_legnth = username.length();
                String post_on = resources.getString(R.string.post_on_text);
                int last_length = (post_on.length() + username_legnth);
                stringBuilder.append(username);
                stringBuilder.append(post_on);
                stringBuilder.append(model.getGroup_id().getGroup_name());
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, username_legnth, 0);
                // The connector between the two names is drawn at 80% size in normal weight, and
                // the names on either side are bold.
                stringBuilder.setSpan(new RelativeSizeSpan(0.8f), username_legnth, last_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), username_legnth, last_length, 0);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), last_length, stringBuilder.length(), 0);
                // updateDrawState overrides the default link look (underline and link colour) so
                // the clickable names appear as plain black bold text.
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        // The group-name span opens GroupActivity with the group id under the
                        // R.string.group_id key.
                        Intent intent = new Intent(mContext, GroupActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.group_id), model.getGroup_id().getGroup_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }, last_length, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The poster's name span hands the user id to the fragment's intent method instead
                // of starting an activity here.
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_user_id().getUser_id());
                        }
                    }
                }, 0, username_legnth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (model.getPost_type2().equals(resources.getString(R.string.post_type2_page))) {
                String username = model.getPost_user_id().getUser_name();
                int username_legnth = username.length();
                String post_on = resources.getString(R.string.post_on_text);
                int last_length = (post_on.length() + username_legnth);
                stringBuilder.append(username);
                stringBuilder.append(post_on);
                stringBuilder.append(model.getPage_id().getPage_name());
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, username_legnth, 0);
                stringBuilder.setSpan(new RelativeSizeSpan(0.8f), username_legnth, last_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), username_legnth, last_length, 0);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), last_length, stringBuilder.length(), 0);
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(resources.getString(R.string.page_id), model.getPage_id().getPage_id());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }, last_length, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_user_id().getUser_id());
                        }
                    }
                }, 0, username_legnth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (model.getPost_type2().equals(resources.getString(R.string.post_type2_person))) {
                String username = model.getPost_user_id().getUser_name();
                int username_legnth = username.length();
                String post_on = resources.getString(R.string.post_on_text);
                int last_length = post_on.length() + username_legnth;
                stringBuilder.append(username);
                stringBuilder.append(post_on);
                stringBuilder.append(model.getPost_on_user_id().getUser_name());
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, username_legnth, 0);
                stringBuilder.setSpan(new RelativeSizeSpan(0.8f), username_legnth, last_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), username_legnth, last_length, 0);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), last_length, stringBuilder.length(), 0);
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_user_id().getUser_id());
                        }
                    }
                }, 0, username_legnth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_on_user_id().getUser_id());
                        }
                    }
                }, last_length, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else if (model.getPost_type2().equals(resources.getString(R.string.post_type2_own))) {
                String username = model.getPost_user_id().getUser_name();
                int username_legnth = username.length();
                stringBuilder.append(username);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, username_legnth, 0);
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_user_id().getUser_id());
                        }
                    }
                }, 0, username_legnth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            } else if (model.getPost_type2().equals(resources.getString(R.string.post_type2_share))) {
                String username = model.getPost_user_id().getUser_name();
                int username_legnth = username.length();
                stringBuilder.append(username);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, username_legnth, 0);
                String share_on = resources.getString(R.string.share_on_text);
                int share_length = share_on.length() + username_legnth;
                stringBuilder.append(share_on);
                stringBuilder.setSpan(new RelativeSizeSpan(0.8f), username_legnth, share_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                String orignal_user = model.getShare_id().getPost_user_id().getUser_name();
                int orignal_user_length = share_length + orignal_user.length();
                stringBuilder.append(orignal_user);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), share_length, orignal_user_length, 0);

                String post_on = resources.getString(R.string.posts_on_text);
                int post_length = orignal_user_length + post_on.length();
                stringBuilder.append(post_on);
                stringBuilder.setSpan(new RelativeSizeSpan(0.8f), orignal_user_length, post_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.append(model.getPost_on_user_id().getUser_name());
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), post_length, stringBuilder.length(), 0);


                // Three clickable spans cover the three names, each passing a different user id to
                // the fragment: the sharer, the original post's author and the target user. The
                // two connector texts are not clickable.
                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_user_id().getUser_id());
                        }
                    }
                }, 0, username_legnth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getShare_id().getPost_user_id().getUser_id());
                        }
                    }
                }, share_length, orignal_user_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLACK);
                    }

                    @Override
                    public void onClick(View view) {
                        if (feedFragment != null) {
                            feedFragment.intent(model.getPost_on_user_id().getUser_id());
                        }
                    }
                }, post_length, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Returned to onPostExecute on the UI thread; the builder is not shown anywhere before
            // then.
            return stringBuilder;
        }

        /**
         * LinkMovementMethod is needed for the ClickableSpans to receive taps. Without it, the
         * title would look the same but its names would not respond.
         */
        @Override
        protected void onPostExecute(SpannableStringBuilder spannableStringBuilder) {
            super.onPostExecute(spannableStringBuilder);
            title.setText(spannableStringBuilder);
            title.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }
}
