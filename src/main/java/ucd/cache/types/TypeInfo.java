package ucd.cache.types;

import ucd.cache.MemberInfo;

public interface TypeInfo {

    Class<?> getType();

    TypeInfo getSuperType();

    MemberInfo[] getMembers();

}
