package app.ads.nativead;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageView {
    private static final ConfigMessage defaultInstance;

    static {
        defaultInstance = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int flags;
    private NestedMessage nestedMessage;
    private int batchSize;
    private int retryCount;
    private int offset;
    private int timeoutMillis = 1000;

    // Dispatches on the requested operation (argument minus one).
    @Override

    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ConfigMode.VERIFIER, "", "", "", ""};
                ConfigMessage defaultInstance = ConfigMessage.defaultInstance;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return ConfigMessage.defaultInstance;
            default:
                return null;
        }
    }
}
