/*
 * Runnable base that carries one untyped value, which can be read and set around its run.
 */
package app.player.base;

public abstract class ValueHolderTask implements Runnable {
    public Object value = null;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
