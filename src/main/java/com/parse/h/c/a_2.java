package com.parse.h.c;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A hierarchical/multimap-like structure with methods for percent-encoding
 * both keys and values. Implementation uses a TreeMap internally to make
 * automatic sorting of parameters easier.
 * 
 */
public class a_2 implements Map, Serializable {

	/**
	 * Maps each key to a SortedSet of values. Keys and values iterate in natural order, which is
	 * what gives the signature base string its sorted parameters.
	 */
	private TreeMap a;

	public a_2() {
		a = new TreeMap();
	}
	
	/**
	 * URLEncoder produces form encoding, so '+' is turned into %20, '*' into %2A and %7E back into
	 * '~'. Example: "a b*~" gives "a%20b%2A~". Null gives "", and on failure the input is returned
	 * unchanged.
	 */
	public String a(String encoded) {
		try {
			return (encoded != null) ? URLEncoder.encode(encoded, "UTF-8").replace("+", "%20")
					.replace("*", "%2A").replace("%7E", "~") : "";
		} catch (Exception e) {
			return encoded;
		}
	}
	
	public String a(String k, String v) {
		return a(k, v, true);
	}
	
	/**
	 * When true, the key is encoded and the value is used as given. When false, the key is used as
	 * given and the value is encoded. Example: ("oauth_token", "x y", true) gives oauth_token="x
	 * y".
	 */
	public String a(String k, String v, boolean percentEncode) {
		if (percentEncode) {
			return a(k) + "=" + a(v, false);
		} else {
			return k + "=" + a(v, true);
		}
	}
	
	/**
	 * Helper method for encoding the value part of a pair:
	 * percent-encode, add quotes if necessary.
	 */
	public String a(Object value, boolean percentEncode) {
		// value must not be null.
		String stringValue = value.toString();
		if (percentEncode) {
			stringValue = a(stringValue);
		}
		// Quotes are added only when a space remains; an encoded value never contains one.
		if (stringValue.contains(" ")) {
			return "\"" + stringValue + "\"";
		}
		return stringValue;
	}

	/**
	 * Get the values associated with a key. Note that, if the values haven't
	 * been overridden using {@link #a(String, SortedSet)},
	 * this will return all the parameters defined for that name.
	 */
	public SortedSet a(Object key) {
		return (SortedSet) a.get(key);
	}

	public SortedSet a(String key, SortedSet values) {
		return (SortedSet) a.put(key, values);
	}
	
	/**
	 * When encoded is false, every value is encoded first, so values that are equal after encoding
	 * collapse into one. The key's previous set is replaced, not merged.
	 */
	public SortedSet a(String key, SortedSet values, boolean encoded) {
		if (encoded) {
			return a(key, values);
		}
		SortedSet encodedSet = new TreeSet();
		for (Iterator i = values.iterator(); i.hasNext(); ) {
			encodedSet.add(a(i.next().toString()));
		}
		return a(key, encodedSet);
	}
	
	/**
	 * A value that is not a SortedSet is wrapped in a one-element set. Each key replaces any set
	 * it already has.
	 */
	public void a(Map map, boolean encoded) {
		for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
			Object key = i.next();
			if (map.get(key) instanceof SortedSet) {
				a(key.toString(), (SortedSet) map.get(key), encoded);
			} else {
				SortedSet s = new TreeSet();
				s.add(map.get(key));
				a(key.toString(), s, encoded);
			}
		}
	}

	/**
	 * An odd length is rejected before anything is added. Pairs go through put, which encodes
	 * every value whatever the flag says.
	 */
	public void a(String[] pairs, boolean encoded) {
		if (pairs.length % 2 > 0) {
			throw new IllegalArgumentException("The parameter list has to contain even elements (key-value pairs)");
		}
		for (int i=0; i<pairs.length; i+=2) {
			put(pairs[i], pairs[i+1]);
		}
	}
	
	/**
	 * Flattens all sets in key order; equal values under different keys are all kept.
	 */
	public Collection values() {
		ArrayList params = new ArrayList();
		for (Iterator i = a.values().iterator(); i.hasNext(); ) {
			params.addAll((Collection) i.next());
		}
		return params;
	}
	
	/**
	 * First value in sort order, or null when the key is missing or its set is empty.
	 */
	public String b(Object key) {
		SortedSet values = (SortedSet) a.get(key);
		return (values != null && !values.isEmpty()) ? (String) values.first() : null;
	}
	
	/**
	 * A String key is encoded before lookup, so keys stored in encoded form are found.
	 */
	public String c(Object key) {
		if (key instanceof String) {
			key = a((String) key);
		}
		return b(key);
	}

	//	Map implementation
	//----------------------------------------------------------------------

	public void clear() {
		a.clear();
	}

	public boolean containsKey(Object key) {
		return a.containsKey(key);
	}

	/**
	 * A SortedSet argument is compared with whole entries; any other value is searched among the
	 * individual values.
	 */
	public boolean containsValue(Object value) {
		if (value instanceof SortedSet) {
			return a.containsValue(value);
		}
		return values().contains(value);
	}

	public SortedSet d(Object key) {
		SortedSet set = new TreeSet();
		set.add(b(key));
		return set;
	}
	
	public Set entrySet() {
		return a.entrySet();
	}

	public Object get(Object key) {
		return a.get(key);
	}

	public boolean isEmpty() {
		return a.isEmpty();
	}

	public Set keySet() {
		return a.keySet();
	}

	/**
	 * Adds to the key's set, creating the set on first use. The value is encoded but the key is
	 * not. Returns the whole set, not a previous value.
	 */
	public Object put(Object key, Object value) {
		SortedSet parameters = (SortedSet) a.get(key);
		if (parameters == null) {
			a.put(key, parameters = new TreeSet());
		}
		parameters.add(a(value.toString()));
		return parameters;
	}

	/**
	 * Unlike put, SortedSet values are stored as given and any other value becomes an empty set.
	 */
	public void putAll(Map map) {
		for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
			Object key = i.next();
			Object value = map.get(key);
			a.put(key, (value instanceof SortedSet) ? value : new TreeSet());
		}
	}

	/**
	 * Returns the removed set, or null when the key was absent.
	 */
	public Object remove(Object key) {
		SortedSet removed = (SortedSet) a.get(key);
		a.remove(key);
		return removed;
	}

	public int size() {
		return a.size();
	}
}
