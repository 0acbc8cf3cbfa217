/*
 * Sign-in calendar that shows one month as a Sunday-first grid of 6 rows by 7 columns, flipping
 * between two identical page layouts when the month changes. initView builds both pages and fills
 * the first. updateDays writes each cell's text, colour, background and marker on whichever page
 * currentPage names, and records every cell's "yyyy-MM-dd" string in dateStrings. showNextMonth
 * and showPreviousMonth swap currentPage, fill it for the new month and then animate the flip;
 * horizontal flings detected in onFling call them. Cell clicks look their date up in dateStrings,
 * and the two maps of day strings to resource ids decide backgrounds and marker images.
 */
package com.brivetor.lib_view.sign_calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brivetor.lib_view.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 签到日历View
 */
public class SignCalendar extends ViewFlipper implements GestureDetector.OnGestureListener {

    /**圆点大小*/
    private float markerSize;
    /**填充-白色 */
    public static final int colorBackground = Color.parseColor("#ffeeeeee");
    /**头部背景颜色 */
    public static final int colorHeader = Color.parseColor("#FF4167");
    /**填充-黑色 */
    public static final int colorBlack = Color.parseColor("#000000");
    /**边框-灰色 */
    public static final int colorGray = Color.parseColor("#ff999999");
    /**填充-红色 */
    public static final int colorRed = Color.parseColor("#CD2836");

    /** 日历中最多6周 */
    private int rowCount = 6;
    /** 日历中最多7天 */
    private int columnCount = 7;
    /** 日期数字 */
    private String[][] dateStrings = new String[rowCount][columnCount];
    /** 一周7日*/
    private String[] weekdayNames = new String[] {  "\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d" };// 日 一 二 三 四 五 六;
    /** 今天是几号*/
    private Date today = new Date();
    /** 日期标记图片*/
    private Map<String, Integer> dayMarkerMap = new HashMap<>();
    /** 背景颜色*/
    private Map<String, Integer> dayBgColorMap = new HashMap<>();
    /** 日曆监听*/
    private OnCalendarClickListener onCalendarClickListener;
    private OnCalendarDateChangedListener onCalendarDateChangedListener;
    /** 手势监听器*/
    private GestureDetector gestureDetector;
    /** 日历Flipper*/
    private LinearLayout firstPage;
    private LinearLayout secondPage;
    /**
     * The page that updateDays fills; it is swapped before each flip so the page being brought in
     * is the one redrawn.
     */
    private LinearLayout currentPage;
    /** 默认显示当前年份*/
    private int calendarYear;
    /** 默认显示当前月*/
    private int calendarMonth;
    /** 显示的日期 */
    private Date displayedMonth;
    //切换页面的动画
    private Animation pushLeftIn;
    private Animation pushLeftOut;
    private Animation pushRightIn;
    private Animation pushRightOut;

    public SignCalendar(Context context) {
        super(context);
        initView();
    }

    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 设置今天的日期
     * @param thisday 当前时间
     */
    public void setThisday(Date thisday) {
        // Only changes which day is highlighted; the grid is not redrawn until updateDays runs
        // again.
        this.today = thisday;
    }

    public Date getThisday() {
        return today;
    }

    public int getCalendarYear() {
        // displayedMonth uses java.util.Date years counted from 1900 and months counted from 0, so
        // the getters add 1900 and 1.
        return displayedMonth.getYear() + 1900;
    }

    public int getCalendarMonth() {
        return displayedMonth.getMonth() + 1;
    }

    public Map<String, Integer> getDayBgColorMap() {
        return dayBgColorMap;
    }

    /**
     * Unlike setDayMarkerMap this does not redraw; the new backgrounds appear on the next
     * updateDays, such as after a month change or setDayMarkerMap.
     */
    public void setDayBgColorMap(Map<String, Integer> dayBgColorMap) {
        this.dayBgColorMap = dayBgColorMap;
    }

    /** Sets the image that marks each "yyyy-MM-dd" day, and redraws the shown month with it. */
    public void setDayMarkerMap(Map<String, Integer> dayMarkerMap) {
        this.dayMarkerMap = dayMarkerMap;
        updateDays();
    }

    public OnCalendarClickListener getOnCalendarClickListener() {
        return onCalendarClickListener;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public OnCalendarDateChangedListener getOnCalendarDateChangedListener() {
        return onCalendarDateChangedListener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener onCalendarDateChangedListener) {
        this.onCalendarDateChangedListener = onCalendarDateChangedListener;
    }

    /** 界面初始化*/
    private void initView(){
        this.setBackgroundColor(colorBackground);
        gestureDetector=new GestureDetector(getContext(), this);
        pushLeftIn = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in);
        pushLeftOut = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out);
        pushRightIn = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
        pushRightOut = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out);
        firstPage = new LinearLayout(getContext());
        firstPage.setOrientation(LinearLayout.VERTICAL);
        firstPage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        secondPage = new LinearLayout(getContext());
        secondPage.setOrientation(LinearLayout.VERTICAL);
        secondPage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // ViewFlipper shows child 0 first, so currentPage must start as firstPage, the first child
        // added.
        currentPage = firstPage;
        this.addView(firstPage);
        this.addView(secondPage);
        buildPageLayout(firstPage);
        buildPageLayout(secondPage);
        // calendarMonth stays 0-based while listeners receive month + 1; displayedMonth is always
        // the first day of the shown month.
        calendarYear = today.getYear() + 1900;
        calendarMonth = today.getMonth();
        displayedMonth = new Date(calendarYear - 1900, calendarMonth, 1);
        updateDays();
    }

    /**
     * 构建界面
     */
    private void buildPageLayout(LinearLayout rootLayout){
        //weeks title
        LinearLayout titleTopLl=new LinearLayout(getContext());
        titleTopLl.setBackgroundColor(colorHeader);
        titleTopLl.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams titleTopLp=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,0.5f);
        // Half the marker's side length; markers are drawn at twice this size.
        markerSize = getResources().getDimension(R.dimen.px10);
        titleTopLl.setLayoutParams(titleTopLp);
        rootLayout.addView(titleTopLl);
        // The weekday names begin on Sunday, matching Date.getDay(), where 0 means Sunday, which
        // updateDays relies on for column placement.
        for (int j = 0; j < columnCount; j++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 10, 0, 10);
            cell.setText(weekdayNames[j]);
            cell.setTextColor(Color.WHITE);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            titleTopLl.addView(cell);
        }
        LinearLayout dayContainer = new LinearLayout(getContext());
        dayContainer.setOrientation(LinearLayout.VERTICAL);
        // The page's child at index 1 must be this day container, because getDayCell reads it by
        // that index; the header is child 0.
        dayContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 7f ));
        rootLayout.addView(dayContainer);
        // Six weeks suffice: a month starting on Saturday (offset 6) with 31 days needs 37 of the
        // 42 cells.
        for (int i = 0; i < rowCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0,1f));
            dayContainer.addView(row);
            for (int j = 0; j < columnCount; j++) {
                RelativeLayout cell = new RelativeLayout(getContext());
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
                cell.setBackgroundResource(R.color.red);
                cell.setClickable(false);
                row.addView(cell);
                // The cell's position is recovered from the view tree: its index in its row gives
                // the column and the row's index in the day container gives the row.
                cell.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v){
                        //columnIndex
                        ViewGroup parent = (ViewGroup)v.getParent();
                        int columnIndex = 0;
                        for (int i = 0; i < parent.getChildCount(); i++){
                            if (v.equals(parent.getChildAt(i))){
                                columnIndex = i;
                                break;
                            }
                        }
                        //rowIndex
                        ViewGroup parent2 = (ViewGroup)parent.getParent();
                        int rowIndex = 0;
                        for (int i = 0; i < parent2.getChildCount(); i++){
                            if (parent.equals(parent2.getChildAt(i))){
                                rowIndex = i;
                                break;
                            }
                        }
                        if (onCalendarClickListener != null){
                            // dateStrings holds the dates of the most recently filled page, which
                            // is also the page on screen, so the reported date matches the tapped
                            // cell.
                            onCalendarClickListener.onDayClick(rowIndex, columnIndex, dateStrings[rowIndex][columnIndex]);
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新日期
     */
    private void updateDays(){
        // 表示一个月中的某一天，范围在 1 到 31 之间。
        int day = 1;
        // 下月的日期，从1开始
        int d = 1;
        // getDay() of the first of the month is its weekday, 0 for Sunday through 6 for Saturday,
        // and equals the number of leading cells taken by the previous month.
        int firstDay = (displayedMonth.getDay());  // 本月1号是星期几
        int lastDay = getDaysInMonth(displayedMonth.getYear(), displayedMonth.getMonth());
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++){
            for (int columnIndex = 0; columnIndex < columnCount; columnIndex++){
                // The leading days of the previous month are all written in one pass when the
                // first cell is reached; a month starting on Sunday skips this branch.
                if (rowIndex == 0 && columnIndex == 0 && firstDay != 0){
                    //上月
                    int year;
                    int month;
                    if(displayedMonth.getMonth() == 0){
                        year = displayedMonth.getYear() - 1;
                        month = 11;
                    }else{
                        year = displayedMonth.getYear();
                        month = displayedMonth.getMonth() - 1;
                    }
                    int previousLastDay = getDaysInMonth(year, month);
                    // Example: if the first falls on Wednesday (firstDay 3) and the previous month
                    // has 30 days, cells 0 to 2 show 28, 29 and 30. A January month falls back to
                    // December of the previous year.
                    int previousFirstDay = previousLastDay -firstDay + 1;
                    for(int i = 0; i < firstDay; i++){
                        int previousDay = previousFirstDay + i;
                        RelativeLayout cell = getDayCell(0, i);
                        cell.setGravity(Gravity.TOP);
                        TextView t;
                        // Child 0 of a cell is always its day TextView, created on first use and
                        // reused afterwards; child 1, if present, is the marker.
                        if (cell.getChildCount() > 0){
                            t = (TextView)cell.getChildAt(0);
                        } else {
                            LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                            t = new TextView(getContext());
                            t.setLayoutParams(tLp);
                            t.setGravity(Gravity.TOP);
                            cell.addView(t);
                        }
                        t.setText(Integer.toString(previousDay));
                        t.setTextColor(colorGray);
                        dateStrings[0][i] = formatDate(new Date(year, month, previousDay));
                        //set background color
                        if (dayBgColorMap.get(dateStrings[0][i]) != null){
                            t.setBackgroundResource(dayBgColorMap.get(dateStrings[0][i]));
                        } else {
                            t.setBackgroundColor(Color.TRANSPARENT);
                        }
                        updateMarker(cell, 0, i);
                    }
                    // Skips the loop past the cells just filled; after the loop's increment, day 1
                    // lands in column firstDay, e.g. column 3 for Wednesday.
                    columnIndex = firstDay - 1;
                } else {
                    RelativeLayout cell = getDayCell(rowIndex, columnIndex);
                    cell.setGravity(Gravity.TOP);
                    TextView t;
                    if (cell.getChildCount() > 0){
                        t = (TextView)cell.getChildAt(0);
                    } else {
                        LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                        t = new TextView(getContext());
                        t.setLayoutParams(tLp);
                        t.setGravity(Gravity.TOP);
                        cell.addView(t);
                    }
                    // Once the month's own days run out, the remaining cells continue with day d
                    // of the following month, wrapping December into January of the next year.
                    if (day <= lastDay){
                        dateStrings[rowIndex][columnIndex] = formatDate(new Date(displayedMonth.getYear(), displayedMonth.getMonth(), day));
                        t.setText(Integer.toString(day));
                        // Today's number is red; other days are black when the shown month
                        // contains today and gray in any other month.
                        if (today.getDate() == day &&  today.getMonth() == displayedMonth.getMonth() && today.getYear() == displayedMonth.getYear())
                            t.setTextColor(colorRed);
                        else if (today.getMonth() == displayedMonth.getMonth() && today.getYear() == displayedMonth.getYear())
                            t.setTextColor(colorBlack);
                        else
                            t.setTextColor(colorGray);

                        //set background color
                        if (dayBgColorMap.get(dateStrings[rowIndex][columnIndex]) != null){
                            // Map values are used as resource ids, not colour values.
                            t.setBackgroundResource(dayBgColorMap.get(dateStrings[rowIndex][columnIndex]));
                        } else {
                            t.setBackgroundColor(Color.TRANSPARENT);
                        }
                        updateMarker(cell, rowIndex, columnIndex);
                        day++;
                    } else {
                        //下月
                        if (displayedMonth.getMonth() == 11){
                            dateStrings[rowIndex][columnIndex] = formatDate(new Date(displayedMonth.getYear()+1, 0, d));
                        } else {
                            dateStrings[rowIndex][columnIndex] = formatDate(new Date(displayedMonth.getYear(), displayedMonth.getMonth() + 1, d));
                        }
                        t.setText(Integer.toString(d));
                        t.setTextColor(colorGray);
                        //set background color
                        if (dayBgColorMap.get(dateStrings[rowIndex][columnIndex]) != null){
                            t.setBackgroundResource(dayBgColorMap.get(dateStrings[rowIndex][columnIndex]));
                        } else {
                            t.setBackgroundColor(Color.TRANSPARENT);
                        }
                        updateMarker(cell, rowIndex, columnIndex);
                        d++;
                    }
                }
            }
        }
    }

    private void updateMarker(RelativeLayout cell, int i, int j){
        int numChild = cell.getChildCount();
        // Markers are matched by the same "yyyy-MM-dd" string as dateStrings. A marker already
        // present is left as it is, even if the map now names a different image.
        if (dayMarkerMap.get(dateStrings[i][j]) != null){
            if (numChild < 2){
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(markerSize * 2), (int)(markerSize*2));
                lp.setMargins(0, 0, 1, 1);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                ImageView marker = new ImageView(getContext());
                marker.setImageResource(dayMarkerMap.get(dateStrings[i][j]));
                marker.setLayoutParams(lp);
                marker.setBackgroundResource(R.color.yellow);
                cell.addView(marker);
            }
        } else {
            // The cell loses its marker when its date has no entry, since cells are reused across
            // months.
            if (numChild > 1){
                cell.removeView(cell.getChildAt(1));
            }
        }
    }

    /**
     * 获取指定月有多少天
     */
    private int getDaysInMonth(int year, int month){
        // The year argument is counted from 1900 and the month from 0, as with Date. clear() drops
        // the current time fields so only year and month decide the result, e.g. a leap-year
        // February gives 29.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(java.util.Calendar.YEAR, (year + 1900));
        calendar.set(java.util.Calendar.MONTH, month);  //java中 0 表示1月

        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * 显示上一页
     */
    public synchronized void showPreviousMonth(){
        //显示上一页
        if (currentPage == firstPage){
            currentPage = secondPage;
        } else {
            currentPage = firstPage;
        }
        this.setInAnimation(pushRightIn);
        this.setOutAnimation(pushRightOut);
        // Stepping back from January (0) moves to December (11) of the previous year.
        if (calendarMonth == 0){
            calendarYear--;
            calendarMonth = 11;
        } else {
            calendarMonth--;
        }
        displayedMonth = new Date(calendarYear - 1900, calendarMonth, 1);
        // The newly current page is filled before showPrevious starts the animation, so it is
        // never shown with stale days.
        updateDays();
        showPrevious();
        if (onCalendarDateChangedListener != null){
            // Listeners get a 1-based month, e.g. 12 for December.
            onCalendarDateChangedListener.onDateChanged(calendarYear, calendarMonth + 1);
        }
    }

    /**
     * 显示下一页
     */
    public synchronized void showNextMonth(){
        //显示下一页
        if (currentPage == firstPage){
            currentPage = secondPage;
        } else {
            currentPage = firstPage;
        }
        // With only two children, ViewFlipper's showNext and showPrevious both move to the other
        // page, which the currentPage swap above mirrors.
        this.setInAnimation(pushLeftIn);
        this.setOutAnimation(pushLeftOut);
        if (calendarMonth == 11){
            calendarYear++;
            calendarMonth = 0;
        } else {
            calendarMonth++;
        }
        displayedMonth = new Date(calendarYear - 1900, calendarMonth, 1);
        updateDays();
        showNext();
        if (onCalendarDateChangedListener != null){
            onCalendarDateChangedListener.onDateChanged(calendarYear, calendarMonth + 1);
        }
    }

    /**
     * 得到日历布局方格视图的某一个方格单元
     */
    private RelativeLayout getDayCell(int i, int j){
        // Index 0 is the weekday header, so index 1 is the day container built by buildPageLayout.
        LinearLayout dayContainer = (LinearLayout)currentPage.getChildAt(1);
        LinearLayout row = (LinearLayout)dayContainer.getChildAt(i);
        RelativeLayout cell = (RelativeLayout)row.getChildAt(j);
        return cell;
    }

    /**
     * 格式化日期
     */
    private String formatDate(Date date) {
        // Produces "yyyy-MM-dd"; for example month index 2 and day 5 give "-03-05" after padding.
        return padNumber(date.getYear() + 1900, 4)
                    + "-" + padNumber(date.getMonth() + 1, 2)
                    + "-" + padNumber(date.getDate(), 2);
    }

    /**
     * 格式化位数
     */
    private static String padNumber(int number, int digits){
        // Two-digit padding prefixes a zero below 10, so 7 becomes "07"; a four-digit year passes
        // unchanged through the final return.
        if (digits == 2){
            if (number < 10)
                return "0" + number;
        } else if (digits == 4){
            if (number < 10)
                return "000" + number;
            if (number < 100 && number > 10)
                return "00" + number;
            if (number < 1000 && number > 100)
                return "0" + number;
        }
            return number + "";
    }

    /**
     * 事件分发机制
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch before the children. The callbacks below return false, so
        // events still reach the day cells for clicks, while a fling changes the month as a side
        // effect.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev)){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Receives only touches that no child consumed, so flings that start outside any cell are
        // also detected.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 设置CalendarClick监听
     */
    public interface OnCalendarClickListener{
        /**
         * Row and column are positions in the 6x7 grid; date is the cell's "yyyy-MM-dd" string,
         * which may belong to the neighbouring month.
         */
        public void onDayClick(int rowIndex, int columnIndex, String date);
    }
    public interface OnCalendarDateChangedListener{
        /**
         * Month is 1-based, from 1 for January to 12 for December.
         */
        public void onDateChanged(int year, int month);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A leftward drag of more than 20 pixels, e.g. from x 300 to x 250, shows the next month;
        // a rightward one shows the previous month.
        if (e1.getX() - e2.getX() > 20) {
            this.showNextMonth();
        } else if (e1.getX() - e2.getX() < -20) {
            this.showPreviousMonth();
        }
        // Returning false leaves the gesture marked unhandled, so dispatchTouchEvent still passes
        // it on to super.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
}
