package app.ads.nativead;

public final class DiscardingObserver implements ResultConsumer {

    public DiscardingObserver(CallbackSource listener) {

    }

    @Override

    public final void accept(Object value) {
        // The value is only cast to its expected type and otherwise ignored.
        CallbackResult message = (CallbackResult) value;
    }
}
