package com.allevex.android.allevex.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

/**
 * This class handles a left, center and right view taken from a list adapter and swaps them around while the user
 * drags or flings horizontally, adding translation effects so the image layout appears to move with the finger.
 */
public class ImageGallery extends RelativeLayout {
    private static final int VIEW_COUNT = 4;
    /**
     * A touch that is still unverified this many milliseconds after ACTION_DOWN is not treated as
     * a drag.
     */
    private static final long DRAGGING_TIME_THRESHOLD = 200;
    /**
     * Velocity in pixels per millisecond. A release faster than this changes page whatever the
     * offset is. It is also the lowest divisor used for the slide duration.
     */
    private static final float FLING_THRESHOLD = 1;
    /**
     * Divided by the fling speed: 2 px/ms gives 200 ms, and anything under 1 px/ms gives the full
     * 400 ms.
     */
    private static final long ANIMATION_DURATION = 400;

    private ListAdapter mAdapter;
    private final View[] mViews = new FrameLayout[VIEW_COUNT];

    /**
     * These four slots rotate on each slide. The buffer holds the view that left the window so the
     * adapter can reuse it.
     */
    private View mLeftView = null;
    private View mCenterView = null;
    private View mRightView = null;
    private View mBufferView = null;

    private boolean mViewsInitialized = false;
    /**
     * Adapter index of the view shown in the center.
     */
    private int mPosition = 0;
    private boolean mIsDragging = false;
    /**
     * Distance from the finger to the center view's x at touch down, so the view does not jump to
     * the finger.
     */
    private float mTouchOffsetX = 0;
    private float mLastX = 0;
    private long mStartedDraggingAt = 0;
    private long mLastDraggedAt = 0;
    private boolean mDraggingVerified = false;
    private float mFlingVelocity = 0;

    public ImageGallery(Context context) {
        super(context);
        init();
    }

    public ImageGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Starts again at position 0 and binds the first two items.
     */
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        resetData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onMeasure and onLayout are too early to a child view that wraps to content
        // so we wait for onDraw to know that the child views widths and heights have been set.
        if (!mViewsInitialized) {
            mViewsInitialized = true;
            resetViews();
        }
    }

    private void init() {
        // We want to be clickable and focusable.
        setClickable(true);
        setFocusable(true);

        // ViewGroups skip onDraw by default. Views are placed from onDraw once their sizes are
        // known, so drawing must stay on.
        setWillNotDraw(false);

        // When the touch starts, we must request to be the one
        // to intercept it so we can do our own scrolling.
        // We do this only when appropriate and do not always steal the touch.
        setOnTouchListener(mOnTouchListener);

        // Populate the layout before the first render
        resetViews();
        // No adapter is set yet, so this only resets the position and the layout flag.
        resetData();
    }

    private void resetData() {
        mViewsInitialized = false; // need to measure views again when children contents change
        mPosition = 0;
        // Pages bound for an earlier position or adapter go, as in loadData.
        removeAllViews();

        // Center images are the primary images that are displayed.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            // Passing the current view as convertView lets the adapter reuse it.
            mCenterView = mAdapter.getView(0, mCenterView, null);
            reseatLayoutParams(mCenterView);
            // Adds the view only if it is not already a child; adding it twice would throw.
            if (mCenterView.getParent() != this) {
                addView(mCenterView);
            }
        }

        // Right images will be the next image in the list
        if (mAdapter != null && mAdapter.getCount() > 1) {
            mRightView = mAdapter.getView(1, mRightView, null);
            reseatLayoutParams(mRightView);
            if (mRightView.getParent() != this) {
                addView(mRightView);
            }
        }
    }

    /**
     * Makes each page fill the gallery. Existing RelativeLayout params are changed in place, and
     * other kinds are replaced.
     */
    private void reseatLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof  RelativeLayout.LayoutParams) {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            view.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Binds the items before, at and after mPosition once a slide animation has finished.
     */
    private void loadData(final float flingVelocity) {
        removeAllViews();

        // There is a left view only when a previous item exists, that is when mPosition is 1 or
        // more.
        if (mAdapter != null && mPosition >= 1 && mPosition - 1 < mAdapter.getCount()) {
            removeView(mLeftView);
            mLeftView = mAdapter.getView(mPosition - 1, mLeftView, null);
            reseatLayoutParams(mLeftView);
            addView(mLeftView);
        }

        if (mAdapter != null && mPosition >= 0 && mPosition < mAdapter.getCount()) {
            removeView(mCenterView);
            mCenterView = mAdapter.getView(mPosition, mCenterView, null);
            reseatLayoutParams(mCenterView);
            addView(mCenterView);
        }

        // There is a right view only when mPosition + 1 is still inside the adapter.
        if (mAdapter != null && mPosition >= -1 && mPosition + 1 < mAdapter.getCount()) {
            removeView(mRightView);
            mRightView = mAdapter.getView(mPosition + 1, mRightView, null);
            reseatLayoutParams(mRightView);
            addView(mRightView);
        }
        // Makes the next onDraw run resetViews again, so the new children are placed after they
        // are measured.
        mViewsInitialized = false;
    }

    /**
     * Puts the center at 0 and its neighbours just off each side, overlapping it by 1 px. With a
     * 400 px width, left sits at -399 and right at 399.
     */
    private void resetViews() {
        if (mCenterView != null) {
            mCenterView.setX(0);
        }
        if (mLeftView != null) {
            mLeftView.setX(-mLeftView.getWidth() + 1);
        }
        if (mRightView != null) {
            if (mCenterView != null) {
                mRightView.setX(mCenterView.getWidth() - 1);
            } else {
                mRightView.setX(mRightView.getWidth() - 1);
            }
        }
    }

    private int getCount() {
        return mAdapter != null ? mAdapter.getCount() : 0;
    }

    private void relayoutViews(final float flingVelocity) {
        // This is the drag offset from the view's layout position, not its absolute x.
        float currentX = mCenterView.getX() - mCenterView.getLeft();
        // The view changes page after a drag past half its width (beyond -200 for 400 px) or a
        // fling to the left faster than 1 px/ms, when there is a page on that side.
        if (mPosition < getCount() - 1 && (currentX < -(mCenterView.getWidth() / 2) || flingVelocity < -FLING_THRESHOLD)) {
            // Slide left
            long dur = Math.round(ANIMATION_DURATION / (Math.abs(flingVelocity) < FLING_THRESHOLD ? FLING_THRESHOLD : Math.abs(flingVelocity)));
            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            mCenterView.animate().x(mCenterView.getLeft() - mCenterView.getWidth()).setDuration(dur)
                    .setInterpolator(interpolator)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {}

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The views are rebound only after the slide finishes, so their
                            // content does not change while they are moving.
                            loadData(flingVelocity);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {}

                        @Override
                        public void onAnimationRepeat(Animator animation) {}
                    });
            if (mLeftView != null) {
                mLeftView.animate().x(mLeftView.getLeft() - mLeftView.getWidth() + 1).setDuration(dur)
                        .setInterpolator(interpolator).setListener(null);
            }
            if (mRightView != null) {
                mRightView.animate().x(mCenterView.getLeft() - 1).setInterpolator(interpolator)
                        .setDuration(dur).setListener(null);
            }


            // Move buffer right
            View swap = mLeftView;
            // The references rotate now, while the animations already started keep moving the old
            // objects.
            mLeftView = mCenterView;
            mCenterView = mRightView;
            mRightView = mBufferView;
            mBufferView = swap;

            mPosition++;
        } else if (mPosition > 0 && (currentX > mCenterView.getWidth() / 2 || flingVelocity > FLING_THRESHOLD)) {
            // Slide Right
            long dur = Math.round(ANIMATION_DURATION / (Math.abs(flingVelocity) < FLING_THRESHOLD ? FLING_THRESHOLD : Math.abs(flingVelocity)));
            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            // This mirrors the left slide: the page moves right and the previous item becomes the
            // center.
            mCenterView.animate().x(mCenterView.getLeft() + mCenterView.getWidth()).setInterpolator(interpolator)
                    .setDuration(dur).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    loadData(flingVelocity);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            if (mLeftView != null) {
                mLeftView.animate().x(mCenterView.getLeft()).setInterpolator(interpolator)
                        .setDuration(dur).setListener(null);
            }
            if (mRightView != null) {
                mRightView.animate().x(mCenterView.getLeft() + mCenterView.getWidth())
                        .setInterpolator(interpolator).setDuration(dur).setListener(null);
            }

            // Move buffer left
            View swap = mRightView;
            // This is the reverse rotation. The old right view becomes the buffer.
            mRightView = mCenterView;
            mCenterView = mLeftView;
            mLeftView = mBufferView;
            mBufferView = swap;
            mPosition--;
        } else {
            // Center
            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            // The drag did not reach the threshold, so every view animates back to its resting
            // place.
            mCenterView.animate().x(mCenterView.getLeft()).setInterpolator(interpolator)
                    .setDuration(ANIMATION_DURATION).setListener(null);
            if (mLeftView != null) {
                mLeftView.animate().x(mCenterView.getLeft() - mLeftView.getWidth() + 1)
                        .setInterpolator(interpolator).setDuration(ANIMATION_DURATION).setListener(null);
            }
            if (mRightView != null) {
                mRightView.animate().x(mRightView.getLeft() + mCenterView.getWidth() - 1)
                        .setInterpolator(interpolator).setDuration(ANIMATION_DURATION).setListener(null);
            }
        }
    }

    /* The primary gallery touch listener. Finger drawn motions like pinching and zooming are not
       handled in this class.
     */
    private final OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With an empty adapter, touches are still consumed but do nothing.
            if (getCount() != 0) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIsDragging = true;
                    mStartedDraggingAt = System.currentTimeMillis();
                    mTouchOffsetX = event.getX() - mCenterView.getX();
                }
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (mIsDragging && mDraggingVerified) {
                        relayoutViews(mFlingVelocity);
                    }
                    // Gives interception back to the parent so it can scroll again after the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    mIsDragging = false;
                    mDraggingVerified = false;
                    mLastX = 0;
                    mLastDraggedAt = 0;
                    mFlingVelocity = 0;
                }
                else if (event.getAction() == MotionEvent.ACTION_MOVE && mIsDragging) {
                    if(!mDraggingVerified && mStartedDraggingAt + DRAGGING_TIME_THRESHOLD <= System.currentTimeMillis()) {
                        // A drag only counts if the first move arrives within the threshold after touch down
                        mIsDragging = false;
                        mDraggingVerified = false;
                    } else {

                        if (mLeftView != null) {
                            mLeftView.animate().cancel();
                        }
                        if (mCenterView != null) {
                            mCenterView.animate().cancel();
                        }
                        if (mRightView != null) {
                            mRightView.animate().cancel();
                        }
                        mDraggingVerified = true;
                        // Once a drag is verified, the parent may not take this gesture for its
                        // own scrolling.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Pixels per millisecond since the previous move. This is the value used
                        // as the fling velocity on release.
                        mFlingVelocity = (event.getX() - mLastX) / Math.max(1, System.currentTimeMillis() - mLastDraggedAt);
                        float x = event.getX() - mTouchOffsetX;

                        // Check to see if user is scrolling at the end
                        if (x > 0 && mPosition <= 0 || x < 0 && mPosition >= getCount() - 1) {
                            // At the first or last item, dragging past the end is pinned to 0 and
                            // cannot fling.
                            mFlingVelocity = 0;
                            x = 0;
                        }
                        mCenterView.setX(x);
                        if (mLeftView != null) {
                            mLeftView.setX(x - mCenterView.getWidth() + 1);
                        }
                        if (mRightView != null) {
                            mRightView.setX(mRightView.getWidth() + x - 1);
                        }

                        mLastX = event.getX();
                        mLastDraggedAt = System.currentTimeMillis();
                    }
                }

            }
            // Always returns true so that later MOVE and UP events keep arriving.
            return true;
        }
    };
}
