package app.ads.nativead;

import java.util.List;
import java.util.RandomAccess;

public final class IndexedRecordList extends WrappedList
        implements RandomAccess {

    public IndexedRecordList(MapBasedMultimap generator,
                              Object object,
                              List attributes,
                              WrappedCollection converter) {
        super(generator, object, attributes, converter);
    }
}
