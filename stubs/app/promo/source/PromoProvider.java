package app.promo.source;

/** Update SDK (not in the project): builds the promotion source. */
public class PromoProvider {
    public static class DefaultPromoSourceFactory {
        public PromoSource create() {
            return new PromoSource();
        }
    }

    public static class PromoSourceBuilder {
        final DefaultPromoSourceFactory factory;

        public PromoSourceBuilder(DefaultPromoSourceFactory factory) {
            this.factory = factory;
        }

        public PromoSourceBuilder configure() {
            return this;
        }

        public PromoSource build() {
            return factory.create();
        }
    }
}
