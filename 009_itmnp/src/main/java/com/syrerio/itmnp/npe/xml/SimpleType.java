/*
 * Declares a subclass of BaseType that adds no members.
 */
package com.syrerio.itmnp.npe.xml;

public class SimpleType extends BaseType {
}
