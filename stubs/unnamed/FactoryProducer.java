package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lambda that hands a view-model factory to viewModels(); kind 6 is the viewer's. */
public final class FactoryProducer implements Function0 {
    public FactoryProducer(int kind) {
    }

    @Override
    public Object invoke() {
        return PdfViewerViewModel.FACTORY;
    }
}
