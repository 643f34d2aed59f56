// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, AAR-only): keeps the owner's
// state and moves each observer through the events one by one, as the library does.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = new WeakReference<>(provider);
    }

    /**
     * Callable from any thread here; the library's registry throws IllegalStateException when used
     * off the main thread.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        while (lifecycleOwner != null && entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            entry.dispatch(lifecycleOwner, Event.upFrom(entry.state));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State newState) {
        moveTo(newState);
    }

    public void markState(State newState) {
        moveTo(newState);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public int getObserverCount() {
        return observers.size();
    }

    private void moveTo(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        LifecycleOwner lifecycleOwner = owner.get();
        // If the owner has been collected, the new state is kept and nothing is sent; the library
        // throws IllegalStateException in this case.
        if (lifecycleOwner == null) {
            return;
        }
        List<ObserverWithState> entries = new ArrayList<>(observers.values());
        boolean down = entries.size() > 0 && state.compareTo(entries.get(0).state) < 0;
        if (down) {
            Collections.reverse(entries);
        }
        for (ObserverWithState entry : entries) {
            while (observers.containsValue(entry) && entry.state.compareTo(state) < 0) {
                entry.dispatch(lifecycleOwner, Event.upFrom(entry.state));
            }
            while (observers.containsValue(entry) && entry.state.compareTo(state) > 0) {
                entry.dispatch(lifecycleOwner, Event.downFrom(entry.state));
            }
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            if (newState.compareTo(state) < 0) {
                state = newState;
            }
            observer.onStateChanged(owner, event);
            state = newState;
        }
    }
}
