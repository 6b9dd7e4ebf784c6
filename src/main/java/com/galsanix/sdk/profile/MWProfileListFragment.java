/*
 * Lists profiles fetched through GalsaNix.getApi().listProfiles in a pull-to-refresh ListView.
 * Colours and the sort, order and filter options come from the arguments built by newInstance and
 * are read once in onCreate. The first load starts in onViewCreated and later ones come from a
 * swipe or doRefresh, which the isRefresh flag keeps from overlapping. On success the result list
 * gets a null placeholder at index 0, which the adapter draws as its own row and the click handler
 * ignores.
 */
package com.galsanix.sdk.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNix;
import com.galsanix.sdk.callbacks.MWApiCallback;
import com.galsanix.sdk.callbacks.MWOnProfileListItemClickListener;
import com.galsanix.sdk.callbacks.errors.MWApiError;
import com.galsanix.sdk.domains.MWProfileSort;
import com.galsanix.sdk.utils.MWStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * MW SDK
 */
public class MWProfileListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String ORDER = "order";
    public static final String FILTER = "filter";
    public static final String SORT = "sort";
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String TEXT_COLOR = "text_color";

    private MyAdapter mAdapter;
    private SwipeRefreshLayout mSwipeLayout;
    private ListView mListView;
    /**
     * Shared with mAdapter after each successful load; once a load has succeeded, index 0 is the
     * null placeholder.
     */
    private ArrayList<MWProfile> data = new ArrayList<>();
    private boolean isRefresh = false;
    /**
     * Row background for profiles whose status is MW_FAILED, set from R.color.red in onCreate.
     */
    private int mErrorBackgroundColor = Color.WHITE;
    private int mBackgroundColor = Color.WHITE;
    private int mTextColor = Color.WHITE;
    /**
     * Stays null when the fragment has no arguments; otherwise it comes from the SORT argument,
     * which defaults to "time".
     */
    private MWProfileSort mSort;
    private boolean mOrder = false;
    private String mFilter = "";
    private MWOnProfileListItemClickListener mItemClickListener;

    /**
     * Leaves out sort, order and filter, so onCreate falls back to "time", false and an empty
     * filter.
     */
    public static MWProfileListFragment newInstance(int backgroundColor, int textColor) {
        MWProfileListFragment fragment = new MWProfileListFragment();
        Bundle args = new Bundle();
        args.putInt(BACKGROUND_COLOR, backgroundColor);
        args.putInt(TEXT_COLOR, textColor);
        fragment.setArguments(args);
        return fragment;
    }

    public static MWProfileListFragment newInstance(int backgroundColor, int textColor, MWProfileSort sort, boolean order, String filter) {
        MWProfileListFragment fragment = new MWProfileListFragment();
        Bundle args = new Bundle();
        args.putInt(BACKGROUND_COLOR, backgroundColor);
        args.putInt(TEXT_COLOR, textColor);
        // toString is called on sort here, so passing null throws a NullPointerException.
        args.putString(SORT, sort.toString());
        args.putBoolean(ORDER, order);
        args.putString(FILTER, filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mBackgroundColor = args.getInt(BACKGROUND_COLOR);
            mTextColor = args.getInt(TEXT_COLOR);
            mSort = MWProfileSort.fromString(args.getString(SORT, "time"));
            mOrder = args.getBoolean(ORDER, false);
            mFilter = args.getString(FILTER, "");
        }

        // The getColor overload that takes a theme needs API level 23 or later.
        mErrorBackgroundColor = getResources().getColor(R.color.red, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mw_profile_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.profile_list_view);
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
        // The positions include the dummy entry at 0, which holds no profile and opens nothing.
        mListView.setOnItemClickListener((adapterView, view1, position, id) -> {
            if (null != mItemClickListener && null != data.get(position)) {
                mItemClickListener.onClick(data.get(position));
            }
        });

        mSwipeLayout = view.findViewById(R.id.profile_swipeLayout);
        // 设置下拉进度的主题颜色
        mSwipeLayout.setColorSchemeColors(
                Color.BLUE,
                Color.GREEN,
                Color.YELLOW,
                Color.RED
        );
        // 设置触发刷新的下拉距离
        mSwipeLayout.setDistanceToTriggerSync(300);
        // 设置下拉圆圈的背景
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);
        // 设置下拉刷新的监听
        mSwipeLayout.setOnRefreshListener(this);

        // Set Refresh
        setRefresh(true);

        loadData();
    }

    public void setItemClickListener(MWOnProfileListItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onRefresh() {

        // isRefresh keeps requests from overlapping. onSuccess and onError clear it, so a later
        // refresh can load again.
        if (!isRefresh) {
            isRefresh = true;
            // The swipe gesture already shows the spinner, so unlike doRefresh this does not call
            // setRefresh(true).
            loadData();
        }

    }

    /**
     * Programmatic refresh that MWProfileListActivity calls on a title click and on each timer
     * tick; it shows the spinner itself because no gesture did.
     */
    public void doRefresh() {
        if (!isRefresh) {
            isRefresh = true;

            // Set Refresh
            setRefresh(true);

            loadData();
        }
    }

    /**
     * Posts to the UI thread so callers on any thread can use it, and does nothing once the
     * fragment is detached and getActivity() returns null.
     */
    private void setRefresh(boolean isRefresh) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> mSwipeLayout.setRefreshing(isRefresh));
        }
    }

    /**
     * Each call starts one listProfiles request with the current sort, order and filter; whichever
     * callback runs clears isRefresh and hides the spinner.
     */
    private void loadData() {
        GalsaNix.getApi().listProfiles(mSort, mOrder, mFilter, new MWApiCallback<ArrayList<MWProfile>>() {
            @Override
            public void onSuccess(ArrayList<MWProfile> data) {
                // The old list is emptied and then dropped in favour of the returned one, which
                // the adapter then shares; three returned profiles give four entries, with null
                // first.
                MWProfileListFragment.this.data.clear();
                MWProfileListFragment.this.data = data;
                // The First Item is a Dummy Item
                MWProfileListFragment.this.data.add(0, null);
                mAdapter.setData(MWProfileListFragment.this.data);
                mAdapter.notifyDataSetChanged();

                // Data Load End
                isRefresh = false;
                // Set Refresh
                setRefresh(false);
            }

            @Override
            public void onError(MWApiError error) {
                // Data Load End
                isRefresh = false;
                // Set Refresh
                setRefresh(false);
            }
        });
    }


    /**
     * Draws the placeholder at index 0 with its own layout and every other entry as a profile row,
     * reusing recycled rows through a ViewHolder tag.
     */
    class MyAdapter extends BaseAdapter {
        ArrayList<MWProfile> data = new ArrayList<>();

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Without an attached activity there is no inflater to use, so no view is built.
            if (getActivity() == null) {
                return null;
            }

            // The bounds check treats an out-of-range index like the placeholder.
            MWProfile profile = i < data.size() ? data.get(i) : null;
            if (profile == null) {
                // The placeholder view carries no ViewHolder tag and is always inflated fresh, so
                // when it comes back as convertView for a profile row the tag lookup gives null
                // and a new row is inflated.
                return getActivity().getLayoutInflater().inflate(R.layout.fragment_mw_profile_list_new, null);
            }

            ViewHolder viewHolder = null;
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (viewHolder == null) {
                viewHolder = new ViewHolder();
                convertView = getActivity().getLayoutInflater().inflate(R.layout.fragment_mw_profile_list_item, null);

                viewHolder.mName = convertView.findViewById(R.id.profile_list_item_name);
                // Text colour is applied only when a row is first inflated; recycled rows keep it.
                viewHolder.mName.setTextColor(mTextColor);
                viewHolder.mTime = convertView.findViewById(R.id.profile_list_item_time);
                viewHolder.mTime.setTextColor(mTextColor);
                viewHolder.mResult = convertView.findViewById(R.id.profile_list_item_result);
                viewHolder.mResult.setTextColor(mTextColor);

                convertView.setTag(viewHolder);
            }

            viewHolder.mName.setText(profile.getProfileName());

            // Each branch sets the background because a recycled row may still carry the previous
            // row's colour; only MW_FAILED gets the error colour, and only it and MW_INPROGRESS
            // show the label.
            switch (profile.getProfileProcessStatus()) {
                case "MW_FAILED":
                    viewHolder.mResult.setText(R.string.profile_status_failed);
                    viewHolder.mResult.setVisibility(View.VISIBLE);
                    convertView.setBackgroundColor(mErrorBackgroundColor);
                    break;
                case "MW_INPROGRESS":
                    viewHolder.mResult.setText(R.string.profile_status_progress);
                    viewHolder.mResult.setVisibility(View.VISIBLE);
                    convertView.setBackgroundColor(mBackgroundColor);
                    break;
                default:
                    viewHolder.mResult.setVisibility(View.GONE);
                    convertView.setBackgroundColor(mBackgroundColor);
                    break;
            }

            String completedDate = getCompletedDate(profile.getCompleteTime());
            if (MWStringUtils.isBlank(completedDate)) {
                // INVISIBLE rather than GONE keeps the space of the time line in the row layout.
                viewHolder.mTime.setVisibility(View.INVISIBLE);
            } else {
                String completed = getString(R.string.profile_completed, completedDate);
                viewHolder.mTime.setText(completed);
                viewHolder.mTime.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        public void setData(ArrayList<MWProfile> data) {
            this.data = data;
        }

        /**
         * Turns a UTC "yyyy-MM-dd HH:mm:ss" string into the device time zone using the format from
         * R.string.profile_completed_format; returns "" for blank input and the input unchanged if
         * it cannot be parsed.
         */
        private String getCompletedDate(String src) {
            if (MWStringUtils.isBlank(src)) {
                return "";
            }

            Locale locale = Locale.ENGLISH;
            // Only a Chinese device language switches to the Chinese locale; every other language
            // uses English, which also gets the ordinal suffix below.
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                locale = Locale.CHINA;
            }

            SimpleDateFormat srcFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            srcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

            Date srcDate = null;
            try {
                srcDate = srcFormatter.parse(src);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String result = src;
            if (srcDate != null) {
                String format = getString(R.string.profile_completed_format);
                SimpleDateFormat dstFormatter = new SimpleDateFormat(format, locale);
                dstFormatter.setTimeZone(TimeZone.getDefault());

                result = dstFormatter.format(srcDate.getTime());

                // 针对英文 补齐序号
                if (locale.equals(Locale.ENGLISH)) {
                    String[] splits = result.split(" ");
                    // The suffix is added only when the formatted text splits into exactly three
                    // space-separated parts, and the middle part is parsed as the day number;
                    // other formats pass through unchanged.
                    if (splits.length == 3) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(splits[0]).append(" ").append(splits[1]);
                        int day = Integer.parseInt(splits[1]);

                        // 11, 12 and 13 take "th"; otherwise the last digit decides, so 1 gives
                        // "st", 22 gives "nd", 23 gives "rd" and 24 gives "th".
                        if (day >= 11 && day <= 13) {
                            builder.append("th");
                        } else {
                            switch (day % 10) {
                                case 1:
                                    builder.append("st");
                                    break;
                                case 2:
                                    builder.append("nd");
                                    break;
                                case 3:
                                    builder.append("rd");
                                    break;
                                default:
                                    builder.append("th");
                            }
                        }
                        builder.append(" ").append(splits[2]);
                        result = builder.toString();
                    }
                }
            }

            return result;
        }

        /**
         * Held in the row view's tag, so a recycled row's text views are found without another
         * lookup.
         */
        public class ViewHolder {
            TextView mName;
            TextView mTime;
            TextView mResult;
        }
    }
}
