package com.example.cuida;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cuida.data.model.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringJoiner;
import java.util.UUID;

/**
 * What the app's tests share: starting the app as Android does, from the launcher intent, and
 * following the activities that it starts. Accounts and documents live as long as the test JVM,
 * so each test makes its own account.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CuidaTest {

    protected static final String PASSWORD = "segredo1";

    protected final Context context = ApplicationProvider.getApplicationContext();

    /** The activity started last. */
    private ActivityController<? extends Activity> controller;

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        // Granted, as a user would, so that the main screen asks for nothing.
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Each test has a new Application, but the view-model factory keeps the first one it saw.
        ViewModelProvider.AndroidViewModelFactory.class
                .getMethod("access$set_instance$cp", ViewModelProvider.AndroidViewModelFactory.class)
                .invoke(null, (Object) null);
    }

    /** Starts the activity that the launcher would start. */
    protected Activity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(intent);
        return start(intent);
    }

    /** Starts the activity that the given one asked for last. */
    protected Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns the device: the activity started last is made anew, and returned. */
    protected Activity rotate() {
        controller.recreate();
        idle();
        return controller.get();
    }

    /** The alarms that the app has set. */
    protected ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes an account and its profile document, signed out, and returns its email. */
    protected String newAccount(String name) {
        String email = UUID.randomUUID() + "@cuida.pt";
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, PASSWORD);
        FirebaseFirestore.getInstance().collection("utilizadores").document(auth.getCurrentUser().getUid())
                .set(new User(name, email, PASSWORD, "70", "123456789"));
        auth.signOut();
        return email;
    }

    /** Fills the login form of the launcher activity and taps the button. */
    protected Activity logIn(String email, String password, boolean rememberMe) {
        Activity login = launch();
        type(login, R.id.email_edit_text, email);
        type(login, R.id.password_edit_text, password);
        if (rememberMe) click(login, R.id.checkbox_remember_me);
        click(login, R.id.login_button);
        return login;
    }

    /** A new account, signed in from the launcher: the main screen. */
    protected Activity signedIn(String name) {
        return follow(logIn(newAccount(name), PASSWORD, false));
    }

    /** The screen that the main screen's navigation shows now. */
    protected static Fragment screen(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A list laid out tall enough to hold all its rows, as a large screen would. */
    protected static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** Each row of a list laid out, as the texts of the given views joined by the separator. */
    protected static List<String> rows(Activity activity, int listId, String separator, int... textIds) {
        RecyclerView list = laidOut(activity, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringJoiner row = new StringJoiner(separator);
            for (int id : textIds) row.add(((TextView) list.getChildAt(i).findViewById(id)).getText());
            rows.add(row.toString());
        }
        return rows;
    }

    /** On the schedule screen: picks the day, the slot at that time (none if null) and the reason, and confirms. */
    protected static void book(Activity main, Calendar day, String time, String reason) {
        pickDay(main, day);
        if (time != null) click(slot(main, time));
        type(main, R.id.edit_reason, reason);
        click(main, R.id.btn_confirm_appointment);
    }

    /** Turns the schedule screen's date picker to that day. */
    protected static void pickDay(Activity main, Calendar day) {
        ((DatePicker) main.findViewById(R.id.datePicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        idle();
    }

    /** The schedule screen's button for the slot at that time. */
    protected static View slot(Activity main, String time) {
        RecyclerView grid = laidOut(main, R.id.recycler_time_slots);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView button = (TextView) grid.getChildAt(i);
            if (button.getText().toString().equals(time)) return button;
        }
        throw new AssertionError("no slot " + time);
    }

    /** A day so many days from today. */
    protected static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    protected static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
