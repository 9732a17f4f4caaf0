/*
 * Plays a list of training videos for one category, keeps the list's selected item in step with
 * the player, and reports how far each video was watched. onResume fetches the list by the passed
 * item's firstId and secondId, and points currentPlayVideoIndex at the entry whose id matches the
 * passed item. Playback then moves through the player's callback codes and through list clicks,
 * and those that switch videos go through updatePlayStatus. currentPlayVideoIndex, itemBeanList
 * and mCurrentDuration are shared by every path, and each switch saves a log for the video being
 * left before the index moves on.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomJZVideo;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.CourseLearningAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class CourseLearningActivity extends BaseActivity {

	/**
	 * Index into itemBeanList of the video loaded in the player. It is set from the fetched list
	 * and moved by the lesson buttons and by list clicks.
	 */
	private int currentPlayVideoIndex = 0;
	@BindView(R.id.px_course_learning_jzvideo)
	CustomJZVideo jzvdStd;
	@BindView(R.id.px_kcxx_title_textview)
	TextView titleTextview;
	@BindView(R.id.px_kcxx_shichang_textview)
	TextView shichangTextview;
	@BindView(R.id.px_course_catalog_xrecyclerview)
	XRecyclerView mRecyclerView;
	private CourseLearningAdapter myAdapterRecycler;
	@BindView(R.id.px_kcml_ckqb_main_constraintlayout)
	ConstraintLayout ckqbConstraintLayout;
	@BindView(R.id.px_kcml_ckqb_textview)
	TextView ckqbTextview;
	private ArrayList<CleaningTrainingFragmentBean> itemBeanList;
	/**
	 * Watch position sent by getSaveVideoLogFunc. The pause and click paths store it in whole
	 * seconds, and a zero makes the save fall back to the item's stored watch time.
	 */
	private int mCurrentDuration = 0;
	/**
	 * Item passed in through the intent. Its firstId and secondId choose the list to fetch, and
	 * its id picks the video to select.
	 */
	private CleaningTrainingFragmentBean pItemBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_learning);
		ButterKnife.bind(this);
		// Must be read here, before the first onResume, which dereferences pItemBean when building
		// the list URL.
		pItemBean = (CleaningTrainingFragmentBean) getIntent().getSerializableExtra("CTPF_Data");
		getTheDataReturnedAfterLogin();
		setNavTitle(this, "课程学习", ycWhite, true, true);

		jzvdStd.setVideoPlaybackCompletedToMainActivity(new CustomJZVideo.VideoPlaybackCompletedToMainActivity() {
			@Override
			public void onContentCallBack(int mTag, long currentPosition) {
				Log.v(TAG, "onContentCallBack ==> " + mTag + " currentPosition ==> " + currentPosition + " currentPlayVideoIndex ==> " + currentPlayVideoIndex);
				// The callback's position is stored before the switch, so cases 4, 6 and 7, which
				// save a log without overwriting it, report this value.
				CourseLearningActivity.this.mCurrentDuration = (int) currentPosition;
				Log.v(TAG, "onContentCallBack ==> mCurrentDuration = " + CourseLearningActivity.this.mCurrentDuration);
				switch (mTag) {
					case 0:
						// 播放完成：按视频总时长保存日志，播放起点归0
						mCurrentDuration = Integer.parseInt(itemBeanList.get(currentPlayVideoIndex).getVideoTime());
						getSaveVideoLogFunc();
						jzvdStd.seekToInAdvance = 0;
						break;
					case 1:
						// Marks only the current index as selected and shows its cover, falling
						// back to the bundled image when the URL is empty or fails to load.
						// Nothing is played in this case.
						for (int i = 0; i < itemBeanList.toArray().length; i++) {
							CleaningTrainingFragmentBean mItemBean = itemBeanList.get(i);
							if (i == currentPlayVideoIndex) {
								mItemBean.setIsSelected("1");
								if (HNUtils.getNullToString(mItemBean.getPicUrl()).length() == 0) {
									jzvdStd.mPosterImageView.setImageResource(R.mipmap.px_shipingfengmian);
								} else {
									Glide.with(CourseLearningActivity.this).load(mItemBean.getPicUrl()).error(R.mipmap.px_shipingfengmian).into(jzvdStd.mPosterImageView);
								}
							} else {
								mItemBean.setIsSelected("0");
							}
							itemBeanList.remove(i);
							itemBeanList.add(i, mItemBean);
						}
						myAdapterRecycler.refresh(itemBeanList);
						break;
					// 上一课
					case 4:
						Log.v(TAG, "onContentCallBack ==> 上一课");
						// Steps back first, then updatePlayStatus(k-1, 1) adds 1 to restore k, so
						// the log is saved for the video being left before k-1 is selected. For
						// example, at index 3 the log goes out for 3 and video 2 starts.
						currentPlayVideoIndex = currentPlayVideoIndex - 1;
						updatePlayStatus(currentPlayVideoIndex, 1);
						break;
					case 5:
						//将“是否预加载下一个视频”设置为“true”
						jzvdStd.preloading = true;
						String videoUrl = itemBeanList.get(currentPlayVideoIndex).getVideoUrl();
						LogUtil.msg(TAG, " 5 watch  videoUrl = " + videoUrl);
						// Reloads the current index's URL from offset 0 rather than resuming its
						// stored watch time.
						jzvdStd.setUp(videoUrl, "");
						jzvdStd.seekToInAdvance = 0;
						jzvdStd.startVideo();
						break;
					case 6:
						Log.v(TAG, "onContentCallBack ==> 下一课");
						// Mirror of the previous-lesson case: from index 3 it becomes 4,
						// updatePlayStatus(4, -1) saves the log for 3, and then video 4 plays.
						currentPlayVideoIndex = currentPlayVideoIndex + 1;
						updatePlayStatus(currentPlayVideoIndex, -1);
						break;
					case 7:
						// A change of zero saves the log for the current video and restarts it
						// from its stored watch time.
						updatePlayStatus(currentPlayVideoIndex, 0);
						break;
					default:
						Log.v(TAG, "onContentCallBack ==> default");
						break;
				}
			}
		});
		// Starts empty. onResume's fetch fills it, and later lists reach the adapter through
		// refresh.
		itemBeanList = new ArrayList<>();
		myAdapterRecycler = new CourseLearningAdapter(this, itemBeanList);
		mRecyclerView.setAdapter(myAdapterRecycler);
		LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setLoadingMoreEnabled(false);
		mRecyclerView.setPullRefreshEnabled(false);
		mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));
		myAdapterRecyclerClickListener();
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LogUtil.msg(TAG, "onScrolled=dy:" + dy);
				// Only downward scrolling (positive dy) hides the view-all bar, and nothing here
				// shows it again.
				if (dy > 0) {
					ckqbConstraintLayout.setVisibility(View.GONE);
				}
			}
		});

		ckqbTextview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LogUtil.msg(TAG, "onClick=查看全部");
				ckqbConstraintLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Switches playback to index mTag. isChange is added to currentPlayVideoIndex first so the log
	 * save applies to the video being left, and the loop then moves the index to mTag. mTag must
	 * be a valid position in itemBeanList, or the get calls below throw.
	 */
	private void updatePlayStatus(int mTag, int isChange) {
		currentPlayVideoIndex = currentPlayVideoIndex + isChange;
		getSaveVideoLogFunc();
		for (int i = 0; i < itemBeanList.toArray().length; i++) {
			CleaningTrainingFragmentBean mItemBean = itemBeanList.get(i);
			if (i == mTag) {
				mItemBean.setIsSelected("1");
				currentPlayVideoIndex = i;
				if (HNUtils.getNullToString(mItemBean.getPicUrl()).length() == 0) {
					jzvdStd.mPosterImageView.setImageResource(R.mipmap.px_shipingfengmian);
				} else {
					Glide.with(CourseLearningActivity.this).load(mItemBean.getPicUrl()).error(R.mipmap.px_shipingfengmian).into(jzvdStd.mPosterImageView);
				}
			} else {
				mItemBean.setIsSelected("0");
			}
			itemBeanList.remove(i);
			itemBeanList.add(i, mItemBean);
		}
		myAdapterRecycler.refresh(itemBeanList);

		String videoUrl = itemBeanList.get(currentPlayVideoIndex).getVideoUrl();
		LogUtil.msg(TAG, " watch  videoUrl = " + videoUrl);
		jzvdStd.setUp(videoUrl, "");
		jzvdStd.setUp(videoUrl, "");
		//超过视频时长最后五秒，把值给0
		String watchTime = itemBeanList.get(currentPlayVideoIndex).getWatchTime();
		if (Double.valueOf(itemBeanList.get(currentPlayVideoIndex).getVideoTime()) - Double.valueOf(itemBeanList.get(currentPlayVideoIndex).getWatchTime()) <= 5) {
			watchTime = "0";
		}
		LogUtil.msg(TAG, "itemBeanList  watchTime = " + Integer.valueOf(watchTime) + "currentPlayVideoIndex = " + currentPlayVideoIndex);
		// seekToInAdvance is in milliseconds, so a stored watch time of 42 seconds resumes at
		// 42000. With a 120-second video and 117 watched, the gap of 3 is within five, so playback
		// starts at 0.
		jzvdStd.seekToInAdvance = Integer.valueOf(watchTime) * 1000;

		jzvdStd.startVideo();
		// The first item hides the previous-lesson button and the last hides next. The single-item
		// check after this chain overrides the first-item branch and hides both.
		if (currentPlayVideoIndex == 0) {
			// 第一个的时候不能让点击上一课
			jzvdStd.mPreviousLessonTextview.setVisibility(View.INVISIBLE);
			jzvdStd.mNextLessonTextview.setVisibility(View.VISIBLE);
			LogUtil.msg(TAG, " watch 1 itemBeanList.toArray().length = " + itemBeanList.toArray().length);
		} else if (currentPlayVideoIndex == itemBeanList.toArray().length - 1) {
			jzvdStd.mPreviousLessonTextview.setVisibility(View.VISIBLE);
			jzvdStd.mNextLessonTextview.setVisibility(View.INVISIBLE);
			LogUtil.msg(TAG, " watch 2 itemBeanList.toArray().length = " + itemBeanList.toArray().length);
		} else {
			jzvdStd.mPreviousLessonTextview.setVisibility(View.VISIBLE);
			jzvdStd.mNextLessonTextview.setVisibility(View.VISIBLE);
			LogUtil.msg(TAG, " watch  3 itemBeanList.toArray().length = " + itemBeanList.toArray().length);
		}
		if (1 == itemBeanList.toArray().length) {
			jzvdStd.mPreviousLessonTextview.setVisibility(View.INVISIBLE);
			jzvdStd.mNextLessonTextview.setVisibility(View.INVISIBLE);
		}
		// Integer.parseInt throws if the item's video time is not a whole number, although the
		// five-second check above accepts decimals.
		jzvdStd.mTotalTextview.setText(HNUtils.timeConversion(Integer.parseInt(itemBeanList.get(currentPlayVideoIndex).getVideoTime()), false));
		titleTextview.setText(itemBeanList.get(currentPlayVideoIndex).getVideoTitle());
		shichangTextview.setText(HNUtils.timeConversion(Integer.parseInt(itemBeanList.get(currentPlayVideoIndex).getVideoTime()), false));
	}

	private void myAdapterRecyclerClickListener() {
		myAdapterRecycler.setOnItemClickListener(new CourseLearningAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int mTag) {
				LogUtil.msg(TAG, "onItemClick=" + mTag + " currentPlayVideoIndex = " + currentPlayVideoIndex);
				// Stored in whole seconds. The cast applies before the division.
				mCurrentDuration = (int) jzvdStd.getCurrentPositionWhenPlaying() / 1000;
				Log.v(TAG, " ==> onItemClick mCurrentDuration = " + mCurrentDuration);
				ArrayList<CleaningTrainingFragmentBean> beanList = new ArrayList<>();
				for (int i = 0; i < itemBeanList.toArray().length; i++) {
					CleaningTrainingFragmentBean mItemBean = itemBeanList.get(i);
					// Writes the current video's position into its item. Any item with no watch
					// time, or within five seconds of its end, is then reset to 0, so that video
					// next starts from the top.
					if (i == currentPlayVideoIndex) {
						mItemBean.setWatchTime(String.valueOf(mCurrentDuration));
					}
					//超过视频时长最后五秒，把值给0
					if (mItemBean.getWatchTime() == null || Double.valueOf(mItemBean.getVideoTime()) - Double.valueOf(mItemBean.getWatchTime()) <= 5) {
						mItemBean.setWatchTime("0");
					}
					beanList.add(mItemBean);
				}
				// Replaces the list before updatePlayStatus reads watch times from itemBeanList.
				// The log it saves is for the old index, using the position captured above.
				itemBeanList = beanList;
				updatePlayStatus(mTag, 0);
			}

			@Override
			public void onItemLongClick(View view, int mTag) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches the list on every resume. A matching id resets currentPlayVideoIndex to that
		// entry.
		getDisplayOrdersByDate();
	}

	// 查询当前分类下的视频列表
	private void getDisplayOrdersByDate() {
		// token is not declared in this class, so it comes from BaseActivity.
		String url = "https://app.example/hgjzapp/hgjz/skillVideo/getVideoForSkill?workerId=" + token + "&firstId=" + pItemBean.getFirstId() + "&secondId=" + pItemBean.getSecondId();
		LogUtil.msg(TAG, "getDisplayOrdersByDate   url = " + url);
		YHttp.create().get(url, new YHttpListener() {
			@Override
			public void fail(String value) {
				LogUtil.msg(TAG, "fail   value = " + value);
			}

			@Override
			public void success(byte[] bytes, String value) throws Exception {
				Gson gson = new Gson();
				BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
				if ("200".equals(baseHttpBean.getCode())) {
					String dataToJson = gson.toJson(baseHttpBean.getData());
					LogUtil.msg(TAG, "success   dataToJson = " + dataToJson);
					// The parsed list is copied into a fresh ArrayList with every entry
					// unselected. A match on pItemBean's id moves currentPlayVideoIndex and sets
					// the cover; with no match, the index keeps its previous value.
					itemBeanList = new Gson().fromJson(dataToJson, new TypeToken<List<CleaningTrainingFragmentBean>>() {
					}.getType());
					ArrayList<CleaningTrainingFragmentBean> itemBeanList1 = new ArrayList<>();
					for (int i = 0; i < itemBeanList.toArray().length; i++) {
						CleaningTrainingFragmentBean mItemBean = itemBeanList.get(i);
						mItemBean.setVideoTitle(mItemBean.getVideoTitle());
						mItemBean.setIsSelected("0");
						if (mItemBean.getId().equals(pItemBean.getId())) {
							currentPlayVideoIndex = i;
							if (HNUtils.getNullToString(mItemBean.getPicUrl()).length() == 0) {
								jzvdStd.mPosterImageView.setImageResource(R.mipmap.px_shipingfengmian);
							} else {
								Glide.with(CourseLearningActivity.this).load(mItemBean.getPicUrl()).error(R.mipmap.px_shipingfengmian).into(jzvdStd.mPosterImageView);
							}
						}
						itemBeanList1.add(mItemBean);
					}
					itemBeanList = itemBeanList1;
					myAdapterRecycler.refresh(itemBeanList);
					// Only the labels and cover are set here. This path does not start playback.
					titleTextview.setText(itemBeanList.get(currentPlayVideoIndex).getVideoTitle());
					shichangTextview.setText(HNUtils.timeConversion(Integer.parseInt(itemBeanList.get(currentPlayVideoIndex).getVideoTime()), false));
					jzvdStd.mTotalTextview.setText(HNUtils.timeConversion(Integer.parseInt(itemBeanList.get(currentPlayVideoIndex).getVideoTime()), false));
				} else {
					// Any code other than "200" leaves an empty list in place.
					itemBeanList = new ArrayList<>();
					myAdapterRecycler.refresh(itemBeanList);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// When the player consumes the back press, such as by leaving full screen, the activity
		// stays open.
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The position is read before releaseAllVideos tears the player down. A zero position
		// skips the save.
		mCurrentDuration = (int) jzvdStd.getCurrentPositionWhenPlaying() / 1000;
		LogUtil.msg(TAG, " mCurrentDuration ==onPause=" + mCurrentDuration);
		// 保存视频学习日志接口
		if (mCurrentDuration > 0) {
			getSaveVideoLogFunc();
		}
		Jzvd.releaseAllVideos();
	}

	// 保存视频学习日志接口
	private void getSaveVideoLogFunc() {
		// Sends the watch time of the item at currentPlayVideoIndex. mCurrentDuration is not reset
		// afterwards, so a later save without a new position repeats this value.
		if (itemBeanList != null) {
			CleaningTrainingFragmentBean mItemBean = itemBeanList.get(currentPlayVideoIndex);
			// 没有播放进度时，使用已保存的观看时长
			if (mCurrentDuration == 0) {
				if (HNUtils.getNullToString(mItemBean.getWatchTime()).length() == 0) {
					mCurrentDuration = 0;
				} else {
					mCurrentDuration = Integer.valueOf(HNUtils.getNullToString(mItemBean.getWatchTime()));
				}
			}
			LogUtil.msg(TAG, " mCurrentDuration ==getSaveVideoLogFunc=" + mCurrentDuration);
			// The response is only logged, and a failed save changes no local state.
			String url = "https://app.example/hgjzapp/hgjz/skillVideo/saveVideoLog?workerId=" + token + "&videoId=" + mItemBean.getId() + "&watchTime=" + String.valueOf(mCurrentDuration);
			LogUtil.msg(TAG, "getDisplayOrdersByDate   url = " + url);
			YHttp.create().get(url, new YHttpListener() {
				@Override
				public void fail(String value) {
					LogUtil.msg(TAG, "fail   value = " + value);
				}

				@Override
				public void success(byte[] bytes, String value) throws Exception {
					Gson gson = new Gson();
					BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
					if ("200".equals(baseHttpBean.getCode())) {
						LogUtil.msg(TAG, "success   baseHttpBean = " + baseHttpBean.toString());
					}
				}
			});
		}
	}
}
