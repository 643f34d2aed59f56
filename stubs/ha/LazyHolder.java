// Stand-in for Firebase components' OptionalProvider (its delegate and the handler waiting for it).
package ha;

public class LazyHolder {
    public gb.Value state = State.UNSET;
    public gb.Sink.Callback pending;
}
