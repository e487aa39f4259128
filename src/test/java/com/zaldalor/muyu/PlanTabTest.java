/*
 * Drives the 计划 tab and the alarm helper against the test backend under Robolectric. Each test
 * logs in through Backend, then seeds or creates plans over HTTP or through the UI. It then checks
 * three views of the same state: the rows the fragment shows, the plans the server returns and the
 * alarms held by the shadow AlarmManager. The helpers share two fields: token must be set before
 * addPlan, serverPlans or awaitServerStatus run, and controller is set by openPlanTab and later
 * used to pause, resume or reach the fragment manager. Asynchronous results are awaited with
 * Backend.waitFor, and the main looper is idled before rows are read.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.ItemPlanBinding;
import com.zaldalor.muyu.ui.AddPlanActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.fragment.MainFragment;
import com.zaldalor.muyu.ui.fragment.PlanFragment;
import com.zaldalor.muyu.util.AlarmUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {
    /**
     * Login token of the test's user; each test assigns it first, because the request helpers put
     * it into their URLs and bodies.
     */
    private String token;
    /**
     * Set by openPlanTab; tests use it to find the editor started from MainActivity, to reach its
     * fragment manager, and to pause and resume it so the list reloads.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the program as a logged-in user and shows the 计划 tab. */
    private PlanFragment openPlanTab() {
        // The splash screen decides where to go next; its started intent is replayed to build
        // MainActivity as the app itself would open it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Page 1 of the pager is the plan tab, and fragmentList holds the fragments in the same
        // order.
        controller.get().viewPager.setCurrentItem(1);
        return (PlanFragment) controller.get().fragmentList.get(1);
    }

    private void addPlan(String start, String end, int minute, String weeks) throws Exception {
        // The body is built by concatenation: weeks goes in as raw JSON array text such as [0,2],
        // while minute goes in quoted, as a string.
        JsonObject answer = Backend.call("POST", "plan/add", "{\"token\":\"" + token + "\",\"start_at\":\"" + start
                + "\",\"end_at\":\"" + end + "\",\"minute\":\"" + minute + "\",\"weeks\":" + weeks + "}");
        // A code other than 0 fails the test, with the whole response as the message.
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
    }

    private JsonArray serverPlans() throws Exception {
        return Backend.call("GET", "plan/list?token=" + token, null).getAsJsonArray("data");
    }

    /** Waits until the server holds the first plan with this status. */
    private void awaitServerStatus(int status) {
        Backend.waitFor(() -> {
            try {
                // Only the first plan of the list is checked; the lambda cannot throw the checked
                // exception, so it rethrows it unchecked.
                return serverPlans().get(0).getAsJsonObject().get("status").getAsInt() == status;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The plan list's rows, laid out. */
    private List<ItemPlanBinding> rows(PlanFragment plan, int count) {
        RecyclerView list = plan.binding.planRecyclerview;
        // The adapter is filled asynchronously, so this waits for the expected count, then idles
        // 100 ms of main-looper time so RecyclerView lays out its children.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<ItemPlanBinding> rows = new ArrayList<>();
        // Only attached children are bound, so the size assertion below also requires every row to
        // be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(ItemPlanBinding.bind(list.getChildAt(i)));
        }
        assertEquals(count, rows.size());
        return rows;
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** "weekday HH:mm subTitle" of each scheduled alarm, in trigger order. */
    private static List<String> scheduled() {
        List<String> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so an alarm on Monday at 08:30 prints
            // as 2 08:30.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            out.add(String.format("%d %02d:%02d %s", at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY),
                    at.get(Calendar.MINUTE), shadowOf(alarm.operation).getSavedIntent().getStringExtra("subTitle")));
        }
        // Sorting the strings orders them by weekday, then time, because the weekday is one digit
        // and hour and minute are zero-padded; this keeps the expected lists independent of the
        // AlarmManager's order.
        out.sort(null);
        return out;
    }

    private static AddPlanActivity startedEditor(MainActivity main) {
        // Drains started intents until the editor's appears; any other intent met on the way is
        // consumed and skipped.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (AddPlanActivity.class.getName().equals(started.getComponent().getClassName())) {
                return Robolectric.buildActivity(AddPlanActivity.class, started).setup().get();
            }
        }
        throw new AssertionError("the plan editor did not open");
    }

    private static void pickTime(TextView field, int hour, int minute) {
        field.performClick();
        // Clicking the field is expected to show a TimePickerDialog as the latest dialog;
        // updateTime followed by the positive button delivers the time as a user's choice would.
        TimePickerDialog picker = (TimePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void statisticsFollowTheTapsSyncedFromTheFishTab() throws Exception {
        token = Backend.loggedInUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainFragment fish = (MainFragment) main.fragmentList.get(0);
        // The fish tab's config loads asynchronously; the taps start only once DataCenter holds
        // it.
        Backend.waitFor(() -> DataCenter.getInstance().getFishConfig() != null);
        for (int i = 0; i < 3; i++) {
            fish.binding.ivMuyu.performClick();
        }
        // tmpRefresh pushes the taps, and the server's today count reaching 3 shows the sync
        // finished before the plan tab is opened.
        fish.binding.tmpRefresh.performClick();
        Backend.waitFor(() -> {
            try {
                return Backend.call("GET", "plan/stat?token=" + token, null).getAsJsonObject("data")
                        .get("tapping_num_today").getAsInt() == 3;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        main.viewPager.setCurrentItem(1);
        PlanFragment plan = (PlanFragment) main.fragmentList.get(1);
        // The tab fills its statistics asynchronously; once today reads 3, the other fields are
        // checked: total 3 and yesterday 0.
        Backend.waitFor(() -> "3".equals(plan.binding.todayNum.getText().toString()));
        assertEquals("3", plan.binding.totalNum.getText().toString());
        assertEquals("0", plan.binding.yesNum.getText().toString());
        assertEquals("0%", plan.binding.todayPec.getText().toString());
    }

    @Test
    public void theListShowsPlansFiltersByWeekdayAndStaysFilteredAfterADelete() throws Exception {
        token = Backend.loggedInUser();
        // Weeks use 0 for Monday up to 6 for Sunday, so [0,2] lists as 周一，周三; the Saturday chip t6
        // matches index 5, which the second and third plans contain.
        addPlan("08:00", "08:30", 30, "[0,2]");
        addPlan("20:00", "21:15", 75, "[5]");
        addPlan("06:00", "06:20", 20, "[5,6]");
        // Seeds the alarm the second plan would hold, Saturday 20:00 under base 100000, so the
        // delete below can be shown to cancel it.
        AlarmUtil.setPeriodAlarm(RuntimeEnvironment.getApplication(), 100000, 20, 0, Arrays.asList(5), "您有一个计划", "20:00 共75分钟");
        PlanFragment plan = openPlanTab();

        ItemPlanBinding first = rows(plan, 3).get(0);
        assertEquals("08:00", first.start.getText().toString());
        assertEquals("08:30", first.end.getText().toString());
        assertEquals("共30分钟", first.time.getText().toString());
        assertEquals("周一，周三", first.week.getText().toString());
        assertTrue(first.status.isChecked());

        plan.binding.t6.performClick();
        List<ItemPlanBinding> saturday = rows(plan, 2);
        assertEquals("20:00", saturday.get(0).start.getText().toString());
        // A long click opens the confirm dialog, and its save button deletes the 20:00 plan.
        saturday.get(0).getRoot().performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.save).performClick();

        // The Saturday filter survives the delete: only the 06:00 plan is shown, the server keeps
        // two plans and the seeded alarm is gone.
        List<ItemPlanBinding> left = rows(plan, 1);
        assertEquals("06:00", left.get(0).start.getText().toString());
        assertEquals(2, serverPlans().size());
        assertTrue(scheduled().isEmpty());
        // A second tap on the chosen chip clears the filter, bringing back both remaining plans.
        plan.binding.t6.performClick();
        assertEquals(2, rows(plan, 2).size());

        // Saturday is chosen again before the view is rebuilt, so the rebuild can be shown to drop
        // the filter along with the chip.
        plan.binding.t6.performClick();
        rows(plan, 1);
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        fragments.beginTransaction().detach(plan).commitNow(); // the pager drops the tab's view and builds it again
        fragments.beginTransaction().attach(plan).commitNow();
        assertEquals(2, rows(plan, 2).size()); // no chip is shown chosen, so none filters
    }

    @Test
    public void addingAPlanSavesItSetsOneAlarmPerWeekdayAndListsIt() throws Exception {
        token = Backend.loggedInUser();
        PlanFragment plan = openPlanTab();
        plan.binding.addplan.performClick();
        AddPlanActivity editor = startedEditor(controller.get());
        // t1 and t3 choose Monday and Wednesday, stored as weeks [0,2].
        editor.binding.t1.performClick();
        editor.binding.t3.performClick();
        pickTime(editor.binding.start, 8, 30);
        // 08:30 to 09:15 gives the 45 minutes asserted below.
        pickTime(editor.binding.end, 9, 15);
        editor.binding.clockSwitch.setChecked(true);
        editor.binding.save.performClick();

        Backend.waitFor(editor::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // One alarm per chosen day: Monday is Calendar day 2 and Wednesday day 4, each with
        // subtitle 08:30 共45分钟.
        assertEquals(Arrays.asList("2 08:30 08:30 共45分钟", "4 08:30 08:30 共45分钟"), scheduled());
        JsonObject saved = serverPlans().get(0).getAsJsonObject();
        assertEquals(45, saved.get("minute").getAsInt());
        assertEquals("[0,2]", saved.get("weeks").toString());
        assertEquals(1, saved.get("status").getAsInt());

        // Pausing and resuming makes the tab reload from the server, which now lists the new plan.
        controller.pause().resume();
        assertEquals("08:30", rows(plan, 1).get(0).start.getText().toString());
    }

    @Test
    public void editingAPlanUpdatesItAndMovesItsAlarms() throws Exception {
        token = Backend.loggedInUser();
        addPlan("08:00", "08:30", 30, "[0,2]");
        // Seeds the plan's existing alarms, Monday and Wednesday at 08:00, so the test can show
        // they are moved rather than added to.
        AlarmUtil.setPeriodAlarm(RuntimeEnvironment.getApplication(), 100000, 8, 0, Arrays.asList(0, 2), "您有一个计划", "08:00 共30分钟");
        PlanFragment plan = openPlanTab();
        rows(plan, 1).get(0).getRoot().performLongClick();
        // The dialog's cancel button, not save, leads to the editor for this plan.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel).performClick();

        AddPlanActivity editor = startedEditor(controller.get());
        assertEquals("08:00", editor.binding.start.getText().toString());
        assertTrue(editor.binding.clockSwitch.isChecked());
        // t3 drops Wednesday and t5 adds Friday, turning [0,2] into [0,4]; moving the end to 09:00
        // makes the length 60 minutes.
        editor.binding.t3.performClick();
        editor.binding.t5.performClick();
        pickTime(editor.binding.end, 9, 0);
        editor.binding.save.performClick();

        Backend.waitFor(editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Only Monday (2) and Friday (6) remain, so the Wednesday alarm was cancelled and the new
        // subtitle applied to both days.
        assertEquals(Arrays.asList("2 08:00 08:00 共60分钟", "6 08:00 08:00 共60分钟"), scheduled());
        JsonObject saved = serverPlans().get(0).getAsJsonObject();
        assertEquals("[0,4]", saved.get("weeks").toString());
        assertEquals(60, saved.get("minute").getAsInt());
        assertEquals(1, saved.get("status").getAsInt());
    }

    @Test
    public void theSwitchCancelsAndSetsThePlansAlarmsAndIsKept() throws Exception {
        token = Backend.loggedInUser();
        // Row 0 is this Sunday plan at 21:05 (weeks [6]), whose alarm shows as day 1.
        addPlan("21:05", "21:35", 30, "[6]");
        addPlan("20:00", "20:30", 30, "[5]");
        PlanFragment plan = openPlanTab();
        ItemPlanBinding row = rows(plan, 2).get(0);
        // Each tap flips the switch, cancels or sets the row's alarms at once, and sends the new
        // status to the server, which the test awaits.
        row.status.performClick();
        assertFalse(row.status.isChecked());
        assertTrue(scheduled().isEmpty());
        awaitServerStatus(0);
        row.status.performClick();
        assertEquals(Arrays.asList("1 21:05 21:05 共30分钟"), scheduled());
        awaitServerStatus(1);
        row.status.performClick();
        assertTrue(scheduled().isEmpty());
        plan.binding.t6.performClick(); // the first row is bound again, now with the Saturday plan, which is on
        rows(plan, 1);
        plan.binding.t6.performClick();
        // Back on the unfiltered list, the Sunday plan keeps the off state it had before the
        // filter.
        assertFalse(rows(plan, 2).get(0).status.isChecked());
        assertTrue(scheduled().isEmpty());
        awaitServerStatus(0);
        controller.pause().resume(); // left the tab and came back: the server's plans, as the user set them
        assertFalse(rows(plan, 2).get(0).status.isChecked());
        assertTrue(scheduled().isEmpty());
    }

    @Test
    public void aFiredAlarmPostsThePlanNotificationOnItsChannel() throws Exception {
        token = Backend.loggedInUser();
        openPlanTab();
        // Thursday is week 3, which is Calendar day 5.
        AlarmUtil.setPeriodAlarm(RuntimeEnvironment.getApplication(), 100000, 7, 5, Arrays.asList(3), "您有一个计划", "07:05 共20分钟");
        // Firing runs the alarm's receiver; the looper is then idled so its work completes.
        alarms().fireAlarm(alarms().getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // After firing, the same weekly alarm is scheduled again, still Thursday 07:05.
        assertEquals(Arrays.asList("5 07:05 07:05 共20分钟"), scheduled());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("您有一个计划", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("07:05 共20分钟", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The plan notification uses channel bc_feed, which must also be registered with the
        // NotificationManager.
        assertEquals("bc_feed", posted.get(0).getChannelId());
        assertTrue(manager.getNotificationChannel("bc_feed") != null);
        // Android 12 refuses a PendingIntent for a target of 31 or more unless it says (im)mutable
        assertTrue(shadowOf(posted.get(0).contentIntent).isImmutable());
        assertTrue(shadowOf(alarms().getScheduledAlarms().get(0).operation).isImmutable());
    }

    @Test
    public void weekdaysMapToTheirCalendarDaysAndEachCancelFindsItsAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        // The index is the plan's week value: 0 is Monday, through 6 for Sunday.
        int[] calendarDays = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
        for (int week = 0; week < 7; week++) {
            AlarmUtil.setPeriodAlarm(context, 100000, 23, 59, Arrays.asList(week), "t", "s");
            ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals("week " + week, calendarDays[week], at.get(Calendar.DAY_OF_WEEK));
            // Request codes combine the base, the Calendar day and HHmm; for week 2, Wednesday is
            // day 4, giving 100000 + 40000 + 2359 = 142359.
            assertEquals(100000 + calendarDays[week] * 10000 + 2359, shadowOf(alarm.operation).getRequestCode());
            // cancelAlarm takes the week value, not the Calendar day, and must rebuild the same
            // request code to find the alarm.
            AlarmUtil.cancelAlarm(context, 100000, week, 23, 59);
            assertTrue("week " + week, alarms().getScheduledAlarms().isEmpty());
        }
    }
}
