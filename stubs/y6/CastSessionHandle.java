// Stand-in for Google Cast's CastSession under the name ClickHandler uses (getVolume / setVolume); see y6.j_2. It sits
// above y6.d_2 in the session chain, so every session value fits it.
package y6;

public abstract class CastSessionHandle extends app.cast.ReceiverSession {
    public abstract double getVolume();

    public abstract void setVolume(double volume);
}
