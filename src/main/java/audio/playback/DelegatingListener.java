/*
 * Dispatches playback and session events to whichever callback objects are registered, each kept
 * in its own AtomicReference so callbacks can be swapped from another thread while events arrive.
 * Most event methods read a reference once, skip it when it holds null, cast the value to the
 * callback type that event expects and invoke it. A RemoteException or NullPointerException from a
 * callback is logged and swallowed, so the event method returns normally. Events that reach
 * several callbacks use separate try blocks, so a failure in one does not stop the later ones. A
 * few paths hand the event to util.ListenerRefs.applyIfPresent together with a handler or binding
 * object instead.
 */
package audio.playback;

import android.os.RemoteException;

import model.RequestInfo;
import model.StatusMessage;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener extends BaseListener implements StatusListener
        ,
        LifecycleListener
        ,
        ClickListener
        ,
        ImpressionListener
        ,
        LoadListener, DelegateTarget
        ,
        RequestListener
{

    /**
     * Used only by onStop, which calls into it before notifying any callback.
     */
    public final SessionController controller;
    /**
     * The references are raw, so reads return Object and each call site casts to the callback type
     * it needs; a stored object of another type makes that cast throw ClassCastException, which no
     * catch clause here handles.
     */
    public final AtomicReference rootListener = new AtomicReference<>();
    public final AtomicReference sessionListener = new AtomicReference<>();
    public final AtomicReference clientListener = new AtomicReference<>();
    public final AtomicReference renderListener = new AtomicReference<>();
    public final AtomicReference errorListener = new AtomicReference<>();
    public final AtomicReference eventListener = new AtomicReference<>();
    public final AtomicReference sessionRequestListener = new AtomicReference<>();

    public DelegatingListener(SessionController adSession) {
        controller = adSession;
    }

    @Override
    public final void attach(DelegateTarget delegate) {

        throw null;
    }

    @Override
    public final void onMessage(StatusMessage msg) {
        // The message and the number 16 go to applyIfPresent inside a handler object; afterwards
        // the same reference is read again and, if set, receives a direct onFailure call with the
        // message's code.
        util.ListenerRefs.applyIfPresent(clientListener, new handlers.MessageHandler(msg, 16));
        Object dsl = clientListener.get();

        // Each catch pair below follows one pattern: RemoteException is logged as an error and
        // NullPointerException as a warning, and neither is rethrown.
        try {
            if (dsl != null) {
                ((ClientCallback) dsl).onFailure(msg.code);
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onOpen() {
        // rootListener is written by setListener; onOpen is the only method here that reads it.
        Object l = rootListener.get();
        try {
            if (l != null) {
                ((BaseListener) l).onOpen();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onStop() {
        // handleStop runs before either callback, so it runs even when both references are empty;
        // if it throws, neither callback is reached.
        controller.handleStop();
        Object dsl = clientListener.get();
        try {
            if (dsl != null) {
                ((ClientCallback) dsl).onOpen();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        // The render callback has its own try block, so an exception logged for the client
        // callback above does not keep it from running.
        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onStop();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }
    }

    @Override
    public final void onClosed() {
        // The session callback is notified before the render callback.
        Object l = sessionListener.get();
        try {
            if (l != null) {
                ((SessionCallback) l).onClosed();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onClosed();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }
    }

    @Override
    public final void onCompleted() {
        // The client reference is read here and again after the render callback; if another thread
        // changes it in between, onComplete and onFinish can reach different objects, or only one
        // of them may run.
        Object l = clientListener.get();
        try {
            if (l != null) {
                ((ClientCallback) l).onComplete();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onComplete();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        // Second read of clientListener, used for onFinish after the render callback has run.
        Object l2 = clientListener.get();
        try {
            if (l2 != null) {
                ((ClientCallback) l2).onFinish();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onStarted() {
        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onStarted();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onStatus(StatusMessage msg) {

        // The code is read once and passed to both onStatusCode calls, which then see the same
        // value.
        int code = msg.code;
        // The session reference is read here and again below, so onStatus and onStatusCode may
        // reach different objects if it is replaced between the two reads.
        Object k2 = sessionListener.get();

        try {
            if (k2 != null) {
                ((SessionCallback) k2).onStatus(
                        msg);
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        Object l = sessionListener.get();
        try {
            if (l != null) {
                ((SessionCallback) l).onStatusCode(code);
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

        // The render callback receives only the numeric code, not the whole message.
        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onStatusCode(
                        code);
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onDismissed() {
        Object l = clientListener.get();
        try {
            if (l != null) {
                ((ClientCallback) l).onDismiss();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onRequest(RequestInfo msg) {
        // Only the session request reference is involved; the request and the number 9 are wrapped
        // in a RequestHandler for applyIfPresent.
        util.ListenerRefs.applyIfPresent(sessionRequestListener, new RequestHandler(msg, 9));

    }

    @Override
    public final void onBuffer() {
        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onBuffer();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    @Override
    public final void onError() {
        Object r = renderListener.get();
        try {
            if (r != null) {
                ((RenderCallback) r).onError();
            }
        } catch (RemoteException e) {
            RemoteLog.error("#007 Could not call remote method.", e);
        } catch (NullPointerException ex) {
            RemoteLog.warn(
                    "NullPointerException occurs when invoking a method from a delegating listener.",
                    ex);
        }

    }

    public final void setListener(BaseListener a) {
        // Replaces any earlier root listener; passing null turns onOpen into a no-op, since onOpen
        // skips a null value.
        this.rootListener.set(a);
    }

    @Override
    public final void bind(ListenerSource b, String name, String data) {

        // The source is offered to four references in a fixed order: client, error, render, event.
        // Only the error and event bindings receive name and data as well.
        util.ListenerRefs.applyIfPresent(clientListener, new ClientBinding(b, 7));
        util.ListenerRefs.applyIfPresent(errorListener, new ErrorBinding(b, name, data));
        util.ListenerRefs.applyIfPresent(renderListener, new callbacks.RenderBinding(b, 14));
        util.ListenerRefs.applyIfPresent(eventListener, new EventBinding(b, name, data, 1));
    }

}
