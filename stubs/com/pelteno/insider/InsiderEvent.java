// Stand-in for the Insider engagement SDK (not served by any registry): an event that is built and sent nowhere.
package com.pelteno.insider;

/** A tagged event; parameters are accepted and {@link #build()} sends nothing. */
public final class InsiderEvent {

    private final String name;

    InsiderEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        return this;
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        return this;
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        return this;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) {
        return this;
    }

    public void build() {
    }
}
