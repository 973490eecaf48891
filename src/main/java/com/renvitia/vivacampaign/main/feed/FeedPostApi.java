/*
 * Models a feed response as an error flag plus a list of post records, each carrying nested
 * records for the posting user, a second user, a group, a page, a shared post and its images.
 * Callers fill every record through setters and read it back through getters. Two getters compute
 * their results. getTypes compares post_type against Prefrance constants and returns one of
 * FeedAdapter's view-type codes, using the image count to pick between single and multi-image.
 * getPost_datetime passes the stored string through the AppController singleton instead of
 * returning it as stored.
 */
package com.renvitia.vivacampaign.main.feed;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.main.feed.adapter.FeedAdapter;
import com.renvitia.vivacampaign.service.Prefrance;

import java.util.List;

/**
 * Top-level response holder; error and result are set independently, so a caller can see error
 * false with a null result if setResult was never called.
 */
public class FeedPostApi {

	private boolean error;

	/**
	 * Each entry is one post; null until setResult is called, and getResult hands back the same
	 * list reference.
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
	 * One post, with its related users, group, page, shared post and images held as nested objects
	 * that stay null unless their setters are called.
	 */
	public static class ResultEntity {
		private int post_id;

		private PostUserIdEntity post_user_id;

		private PostOnUserIdEntity post_on_user_id;

		private GroupIdEntity group_id;

		private PageIdEntity page_id;
		private ShareIdEntity share_id;
		private String post_status;
		private String post_type;
		private String post_videos;
		private String post_datetime;
		private int post_comment_cnt;
		private int post_like_cnt;
		private int post_like_usr;
		private String post_type2;
		private String user_header_image;

		/**
		 * Only post_type (through its setter) and the header image are set here; every other field
		 * keeps its default of 0 or null, so for an entry built this way getPost_user_id,
		 * getPost_images and the rest return null. post_type should be non-null, because getTypes
		 * calls equals on it.
		 */
		public ResultEntity(String user_header_image, String post_type) {
			setPost_type(post_type);
			this.user_header_image = user_header_image;
		}

		/**
		 * Checks post_type against TXT, IMAGE, VIDEO and HEADER in that order and returns the
		 * first match's view type; any other value falls back to TYPE_TEXT. A null post_type
		 * throws NullPointerException at the first equals.
		 */
		public int getTypes() {
			int types = FeedAdapter.TYPE_TEXT;
			if (post_type.equals(Prefrance.TXT))
				return FeedAdapter.TYPE_TEXT;
			else if (post_type.equals(Prefrance.IMAGE)) {
				// For an image post, a null image list falls through to the TYPE_TEXT default;
				// otherwise the size decides, e.g. 0, 1 or 2 images give TYPE_IMAGE and 3 or more
				// give TYPE_MULTI_IMAGE.
				if (getPost_images() != null)
					if (getPost_images().size() <= 2) {
						return FeedAdapter.TYPE_IMAGE;
					} else {
						return FeedAdapter.TYPE_MULTI_IMAGE;
					}
			} else if (post_type.equals(Prefrance.VIDEO))
				return FeedAdapter.TYPE_VIDEO;
			else if (post_type.equals(Prefrance.HEADER))
				return FeedAdapter.TYPE_HEADER;
			// Reached for an unrecognised post_type or for an image post without an image list;
			// both end up as TYPE_TEXT.
			return types;
		}

		public String getUser_header_image() {
			return user_header_image;
		}

		/**
		 * Declared below the methods but used by getTypes; null until setPost_images is called.
		 */
		private List<PostImagesEntity> post_images;

		public void setPost_id(int post_id) {
			this.post_id = post_id;
		}

		public void setPost_user_id(PostUserIdEntity post_user_id) {
			this.post_user_id = post_user_id;
		}

		public void setPost_on_user_id(PostOnUserIdEntity post_on_user_id) {
			this.post_on_user_id = post_on_user_id;
		}

		public ShareIdEntity getShare_id() {
			return share_id;
		}

		public void setShare_id(ShareIdEntity share_id) {
			this.share_id = share_id;
		}

		public void setGroup_id(GroupIdEntity group_id) {
			this.group_id = group_id;
		}

		public void setPage_id(PageIdEntity page_id) {
			this.page_id = page_id;
		}

		public void setPost_status(String post_status) {
			this.post_status = post_status;
		}

		public void setPost_videos(String post_videos) {
			this.post_videos = post_videos;
		}

		public void setPost_type(String post_type) {
			this.post_type = post_type;
		}

		public void setPost_type2(String post_type2) {
			this.post_type2 = post_type2;
		}

		public void setPost_datetime(String post_datetime) {
			this.post_datetime = post_datetime;
		}

		public void setPost_comment_cnt(int post_comment_cnt) {
			this.post_comment_cnt = post_comment_cnt;
		}

		public void setPost_like_cnt(int post_like_cnt) {
			this.post_like_cnt = post_like_cnt;
		}

		public void setPost_like_usr(int post_like_usr) {
			this.post_like_usr = post_like_usr;
		}

		public void setPost_images(List<PostImagesEntity> post_images) {
			this.post_images = post_images;
		}

		public int getPost_id() {
			return post_id;
		}

		public PostUserIdEntity getPost_user_id() {
			return post_user_id;
		}

		public PostOnUserIdEntity getPost_on_user_id() {
			return post_on_user_id;
		}

		public GroupIdEntity getGroup_id() {
			return group_id;
		}

		public PageIdEntity getPage_id() {
			return page_id;
		}

		public String getPost_status() {
			return post_status;
		}

		public String getPost_videos() {
			return post_videos;
		}

		public String getPost_type() {
			return post_type;
		}

		public String getPost_type2() {
			return post_type2;
		}

		public String getPost_datetime() {
			// The raw string given to setPost_datetime is never returned as stored; each call
			// converts it again through AppController.getInstance().getTime, so the result depends
			// on that method and on the singleton being available.
			return AppController.getInstance().getTime(post_datetime);
		}

		public int getPost_comment_cnt() {
			return post_comment_cnt;
		}

		public int getPost_like_cnt() {
			return post_like_cnt;
		}

		public int getPost_like_usr() {
			return post_like_usr;
		}

		public List<PostImagesEntity> getPost_images() {
			return post_images;
		}

		/**
		 * The user who wrote the post, with a nested image record offering original, thumbnail,
		 * mini and large variants plus an image_info string.
		 */
		public static class PostUserIdEntity {
			private int user_id;
			private String user_name;

			private UserImageEntity user_image;

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public void setUser_name(String user_name) {
				this.user_name = user_name;
			}

			public void setUser_image(UserImageEntity user_image) {
				this.user_image = user_image;
			}

			public int getUser_id() {
				return user_id;
			}

			public String getUser_name() {
				return user_name;
			}

			public UserImageEntity getUser_image() {
				return user_image;
			}

			public static class UserImageEntity {
				private String original;
				private String image_info;
				private String thumbnail;
				private String mini;
				private String large;

				public void setOriginal(String original) {
					this.original = original;
				}

				public void setImage_info(String image_info) {
					this.image_info = image_info;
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

				public String getOriginal() {
					return original;
				}

				public String getImage_info() {
					return image_info;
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

		/**
		 * Same fields as PostUserIdEntity, but a separate class with its own nested
		 * UserImageEntity, so objects of one cannot be assigned where the other is expected.
		 */
		public static class PostOnUserIdEntity {
			private int user_id;
			private String user_name;

			private UserImageEntity user_image;

			public void setUser_id(int user_id) {
				this.user_id = user_id;
			}

			public void setUser_name(String user_name) {
				this.user_name = user_name;
			}

			public void setUser_image(UserImageEntity user_image) {
				this.user_image = user_image;
			}

			public int getUser_id() {
				return user_id;
			}

			public String getUser_name() {
				return user_name;
			}

			public UserImageEntity getUser_image() {
				return user_image;
			}

			public static class UserImageEntity {
				private String original;
				private String image_info;
				private String thumbnail;
				private String mini;
				private String large;

				public void setOriginal(String original) {
					this.original = original;
				}

				public void setImage_info(String image_info) {
					this.image_info = image_info;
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

				public String getOriginal() {
					return original;
				}

				public String getImage_info() {
					return image_info;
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

		/**
		 * The group tied to the post, with the same five-variant image record as the user types.
		 */
		public static class GroupIdEntity {
			private int group_id;
			private String group_name;

			private GroupImageEntity group_image;

			public void setGroup_id(int group_id) {
				this.group_id = group_id;
			}

			public void setGroup_name(String group_name) {
				this.group_name = group_name;
			}

			public void setGroup_image(GroupImageEntity group_image) {
				this.group_image = group_image;
			}

			public int getGroup_id() {
				return group_id;
			}

			public String getGroup_name() {
				return group_name;
			}

			public GroupImageEntity getGroup_image() {
				return group_image;
			}

			public static class GroupImageEntity {
				private String original;
				private String image_info;
				private String thumbnail;
				private String mini;
				private String large;

				public void setOriginal(String original) {
					this.original = original;
				}

				public void setImage_info(String image_info) {
					this.image_info = image_info;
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

				public String getOriginal() {
					return original;
				}

				public String getImage_info() {
					return image_info;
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

		/**
		 * The page tied to the post, with the same five-variant image record as the group and user
		 * types.
		 */
		public static class PageIdEntity {
			private int page_id;
			private String page_name;

			private PageImageEntity page_image;

			public void setPage_id(int page_id) {
				this.page_id = page_id;
			}

			public void setPage_name(String page_name) {
				this.page_name = page_name;
			}

			public void setPage_image(PageImageEntity page_image) {
				this.page_image = page_image;
			}

			public int getPage_id() {
				return page_id;
			}

			public String getPage_name() {
				return page_name;
			}

			public PageImageEntity getPage_image() {
				return page_image;
			}

			public static class PageImageEntity {
				private String original;
				private String image_info;
				private String thumbnail;
				private String mini;
				private String large;

				public void setOriginal(String original) {
					this.original = original;
				}

				public void setImage_info(String image_info) {
					this.image_info = image_info;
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

				public String getOriginal() {
					return original;
				}

				public String getImage_info() {
					return image_info;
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

		/**
		 * Unlike the other nested types this class is not static, so each instance belongs to an
		 * enclosing ResultEntity and must be created through one; it reuses PostUserIdEntity for
		 * the shared post's author.
		 */
		public class ShareIdEntity {

			private int post_id;
			private PostUserIdEntity post_user_id;


			public int getPost_id() {
				return post_id;
			}

			public void setPost_id(int post_id) {
				this.post_id = post_id;
			}

			public PostUserIdEntity getPost_user_id() {
				return post_user_id;
			}

			public void setPost_user_id(PostUserIdEntity post_user_id) {
				this.post_user_id = post_user_id;
			}

		}

		/**
		 * One image of the post; the number of these in post_images decides between TYPE_IMAGE and
		 * TYPE_MULTI_IMAGE in getTypes.
		 */
		public static class PostImagesEntity {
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
