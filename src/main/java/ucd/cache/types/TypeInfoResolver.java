package ucd.cache.types;

public interface TypeInfoResolver {

    TypeInfo resolve(Class<?> type);

}
