// Stand-in for com.google.protobuf.GeneratedMessageLite as the decompiled messages use it: the real class, whose
// dynamicMethod hands on to their dispatch(methodToInvoke.ordinal() + 1, arg) and turns their MessageInfo into the
// runtime's own (newMessageInfo).
package app.media;

import java.util.function.Supplier;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedMessageBase extends GeneratedMessageLite {
    public abstract Object dispatch(int methodToInvoke, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dispatch(method.ordinal() + 1, arg0);
        if (result instanceof MessageInfo) {
            MessageInfo info = (MessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    @Override
    public void makeImmutable() {
        super.makeImmutable();
    }

    /** dispatch for a message with no fields. */
    static Object dispatchEmpty(int methodToInvoke, GeneratedMessageBase defaultInstance, Supplier<GeneratedMessageBase> constructor) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return constructor.get();
            case 4:
                return new GeneratedMessageSelector(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
    }
}
