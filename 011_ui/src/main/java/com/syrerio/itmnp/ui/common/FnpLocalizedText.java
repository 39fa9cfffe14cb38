package com.syrerio.itmnp.ui.common;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class FnpLocalizedText implements Serializable {

	/* Copyright statement */
	public static String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "5698-FNP\n"
		+ "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n";

	/**
	 * Never null after construction: a null argument is replaced by the literal text "null".
	 */
	protected String key            = "";
	protected String file;
	/**
	 * May stay null; getDisplayObject then returns the raw bundle text without formatting.
	 */
	protected Serializable[] parms = null;

	public FnpLocalizedText(String key, String file) {
		// Null key and file become the string "null" so later bundle lookups fail with a
		// MissingResourceException, which getDisplayObject catches, rather than a
		// NullPointerException.
		if (key  != null) { this.key  = key;  } else { this.key  = "null"; }
		if (file != null) { this.file = file; } else { this.file = "null"; }
	}

	public FnpLocalizedText(String key, String file, Serializable P1) {
		this(key, file);
		parms = new Serializable[] {P1};
	}

	public FnpLocalizedText(String key, String file, Serializable P1, Serializable P2) {
		this(key, file);
		parms = new Serializable[]{P1,P2};
	}

	public FnpLocalizedText(String key, String file, Serializable[] parms) {
		this(key, file);
		// The array is stored as given, not copied, so later changes by the caller show up in the
		// display text.
		this.parms = parms;
	}

	public String getKey() { return key; }
	public String getFile() { return file; }
	/**
	 * Returns the internal array itself; changes to it affect later display text.
	 */
	public Serializable[] getParmeters() { return parms; }

	public void setParameters(Serializable[] parms) {
		this.parms = parms;
	}

	/**
	 * Resolves nested FnpLocalizedText parameters recursively in the same locale; a parameter that
	 * refers back to itself would recurse without end.
	 */
	public Object getDisplayObject(Locale locale) {

		String result = null;

		// If there are any parameters to process, they may be simple Serializable
		// values or they may be instances of FnpLocalizedText and require further
		// processing.  Resolve each parm into the local array tmpParms.
		Object[] tmpParms = null;
		// An empty array is treated like null, so the resource is returned unformatted and its
		// quotes and braces are left as they are.
		if (parms != null && parms.length > 0) {
			tmpParms = new Object[parms.length];
			for (int i = 0; i < parms.length; i++) {
				if (parms[i] instanceof FnpLocalizedText) {
					tmpParms[i] = ((FnpLocalizedText)parms[i]).getDisplayObject(locale);
				} else {
					tmpParms[i] = parms[i];
				}
			}
		}

		// Retrieve the base translated text for this Object and insert the parms
		// into it, if there are any.  A missing resource yields the error text
		// followed by the parms.
		try {
			String resource = ResourceBundle.getBundle(file, locale).getString(key);
			if (tmpParms == null) {
				result = resource;
			} else {
				try {
					result = MessageFormat.format(resource, tmpParms);
				} catch (IllegalArgumentException iae) {
					result = resource;
				}
			}
		} catch (MissingResourceException mre) {
			StringBuffer sb = new StringBuffer(100);
			sb.append(mre.getLocalizedMessage());
			if (tmpParms != null) {
				sb.append(": ");
				// Stops one short so the last element gets no trailing separator; tmpParms has at
				// least one element here.
				for (int i = 0; i < tmpParms.length-1; i++) {
					sb.append(tmpParms[i] == null ? "null" : tmpParms[i].toString());
					sb.append(", ");
				}
				sb.append(tmpParms[tmpParms.length-1] == null ? "null" : tmpParms[tmpParms.length-1].toString());
			}
			result = sb.toString();
		}

		return result;
	}

	public Object getDisplayObject() {
		return getDisplayObject(Locale.getDefault());
	}

}
