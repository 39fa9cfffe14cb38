/*
 * Empty package-private class with no members; nothing in it runs.
 */
package com.syrerio.itmnp.npe.ejb;

class SequenceNumberBean$1 {
}
