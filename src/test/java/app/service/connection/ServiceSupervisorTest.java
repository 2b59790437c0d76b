package app.service.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ServiceSupervisorTest {

    static class Recorder implements ServiceConnection {
        volatile IBinder binder;
        volatile int disconnects;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
            disconnects++;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Binder service = new Binder();
    private ComponentName component;
    private ServiceKey key;
    private ServiceSupervisor supervisor;

    @Before
    public void setUp() {
        component = new ComponentName(app.getPackageName(), "app.service.RemoteService");
        shadowOf(app).setComponentNameAndServiceForBindService(component, service);
        key = new ServiceKey(component, Context.BIND_AUTO_CREATE);
        supervisor = new ServiceSupervisor(app, Looper.getMainLooper(), 5000, 1000);
    }

    @Test
    public void connectionsShareOneBindingThatIsDroppedAfterTheLastLeaves() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        assertTrue(supervisor.bindService(key, first, "test", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service, first.binder);

        assertTrue(supervisor.bindService(key, second, "test", null));
        assertSame(service, second.binder);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        supervisor.unbindService(key, first, "test");
        supervisor.unbindService(key, second, "test");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, supervisor.connectionMap.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(supervisor.connectionMap.isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aConnectionBackWithinTheUnbindDelayKeepsTheBinding() {
        Recorder first = new Recorder();
        supervisor.bindService(key, first, "test", null);
        shadowOf(Looper.getMainLooper()).idle();
        supervisor.unbindService(key, first, "test");
        Recorder again = new Recorder();
        supervisor.bindService(key, again, "test", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(service, again.binder);
        assertEquals(1, supervisor.connectionMap.size());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }

    @Test
    public void aServiceThatCannotBeBoundLeavesTheConnectionUnbound() {
        shadowOf(app).declareComponentUnbindable(component);
        Recorder connection = new Recorder();
        assertFalse(supervisor.bindService(key, connection, "test", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(connection.binder);
        assertEquals(2, supervisor.connectionMap.get(key).getState());
    }

    @Test
    public void aBindWhoseServiceDoesNotAnswerInTimeCountsAsDisconnected() throws InterruptedException {
        HandlerThread thread = new HandlerThread("supervisor");
        thread.start();
        ServiceSupervisor impatient = new ServiceSupervisor(app, thread.getLooper(), 0, 1000);
        Recorder connection = new Recorder();
        assertTrue(impatient.bindService(key, connection, "test", null));
        for (int i = 0; i < 100 && connection.disconnects == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, connection.disconnects);
        assertEquals(2, impatient.connectionMap.get(key).getState());
        thread.quit();
    }

    @Test
    public void aConnectionIsBoundOnceAndOnlyABoundOneCanBeUnbound() {
        Recorder connection = new Recorder();
        supervisor.bindService(key, connection, "test", null);
        try {
            supervisor.bindService(key, connection, "test", null);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            supervisor.unbindService(key, new Recorder(), "test");
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
