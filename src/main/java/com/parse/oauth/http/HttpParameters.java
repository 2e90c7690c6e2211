/*
 * Multimap of request parameters: each key maps to a sorted set of string values inside a TreeMap,
 * so keys and their values iterate in sorted order. Values added through put are percent-encoded
 * on the way in, while keys are stored as given; getFirstByName therefore encodes the key before
 * looking it up. Besides the Map methods it offers percent encoding and helpers that format
 * key=value pairs.
 */
package com.parse.oauth.http;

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
public class HttpParameters implements Map, Serializable {

	/**
	 * Every value is a SortedSet: put, putValues and both putAll variants keep to this, and
	 * getFirst, values and remove cast to it.
	 */
	private TreeMap wrappedMap;

	public HttpParameters() {
		wrappedMap = new TreeMap();
	}
	
	public String percentEncode(String value) {
		try {
			// URLEncoder does form encoding, so the replaces give plain percent encoding: "a b*~"
			// encodes to "a+b*%7E" and ends as "a%20b%2A~". A literal + was already turned into
			// %2B, so only spaces are affected by the first replace.
			return (value != null) ? URLEncoder.encode(value, "UTF-8").replace("+", "%20")
					.replace("*", "%2A").replace("%7E", "~") : "";
		} catch (Exception e) {
			return value;
		}
	}
	
	public String keyValue(String k, String v) {
		return keyValue(k, v, true);
	}
	
	/**
	 * With the flag set, the key is encoded and the value is taken as it is; without it, the key
	 * is left as it is and the value is encoded.
	 */
	public String keyValue(String k, String v, boolean percentEncode) {
		if (percentEncode) {
			return percentEncode(k) + "=" + encodeValue(v, false);
		} else {
			return k + "=" + encodeValue(v, true);
		}
	}
	
	/**
	 * Helper method for encoding the value part of a pair:
	 * percent-encode, add quotes if necessary.
	 */
	public String encodeValue(Object value, boolean percentEncode) {
		String stringValue = value.toString();
		if (percentEncode) {
			stringValue = percentEncode(stringValue);
		}
		// Percent encoding turns spaces into %20, so quotes appear only for values left unencoded;
		// for example, a b becomes "a b".
		if (stringValue.contains(" ")) {
			return "\"" + stringValue + "\"";
		}
		return stringValue;
	}

	/**
	 * Get the values associated with a key. Note that, if the values haven't
	 * been overridden using {@link #putValues(String, SortedSet)},
	 * this will return all the parameters defined for that name.
	 */
	public SortedSet getValues(Object key) {
		return (SortedSet) wrappedMap.get(key);
	}

	public SortedSet putValues(String key, SortedSet values) {
		return (SortedSet) wrappedMap.put(key, values);
	}
	
	/**
	 * With encoded false, the values go into a new set and the caller's set is left untouched.
	 * With true, that set itself is stored, so later puts to this key add to it.
	 */
	public SortedSet putValues(String key, SortedSet values, boolean encoded) {
		if (encoded) {
			return putValues(key, values);
		}
		SortedSet encodedSet = new TreeSet();
		for (Iterator i = values.iterator(); i.hasNext(); ) {
			encodedSet.add(percentEncode(i.next().toString()));
		}
		return putValues(key, encodedSet);
	}
	
	/**
	 * A value that is not a set becomes a one-element set; each key's existing values are
	 * replaced, not merged.
	 */
	public void putAll(Map map, boolean encoded) {
		for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
			Object key = i.next();
			if (map.get(key) instanceof SortedSet) {
				putValues(key.toString(), (SortedSet) map.get(key), encoded);
			} else {
				SortedSet s = new TreeSet();
				s.add(map.get(key));
				putValues(key.toString(), s, encoded);
			}
		}
	}

	public void putAll(String[] pairs, boolean encoded) {
		// Pairs alternate key and value, e.g. {"a","1","b","2"}; an odd length throws before
		// anything is added.
		if (pairs.length % 2 > 0) {
			throw new IllegalArgumentException("The parameter list has to contain even elements (key-value pairs)");
		}
		for (int i=0; i<pairs.length; i+=2) {
			// Goes through put, so each value is encoded and added to the key's existing values.
			put(pairs[i], pairs[i+1]);
		}
	}
	
	public Collection values() {
		ArrayList params = new ArrayList();
		// Flattens every key's set into one new list, key by key in sorted order; changing the
		// list leaves the map as it is.
		for (Iterator i = wrappedMap.values().iterator(); i.hasNext(); ) {
			params.addAll((Collection) i.next());
		}
		return params;
	}
	
	public String getFirst(Object key) {
		SortedSet values = (SortedSet) wrappedMap.get(key);
		// The smallest value in the set's order, not the first one added; null when the key is
		// absent or its set is empty.
		return (values != null && !values.isEmpty()) ? (String) values.first() : null;
	}
	
	public String getFirstByName(Object key) {
		if (key instanceof String) {
			// For example, a key "a b" is found under "a%20b"; keys of letters, digits and -._~
			// only, such as oauth_token, are unchanged.
			key = percentEncode((String) key);
		}
		return getFirst(key);
	}

	//	Map implementation
	//----------------------------------------------------------------------

	public void clear() {
		wrappedMap.clear();
	}

	public boolean containsKey(Object key) {
		return wrappedMap.containsKey(key);
	}

	public boolean containsValue(Object value) {
		// A SortedSet is compared against whole stored sets; any other value is searched among all
		// single values.
		if (value instanceof SortedSet) {
			return wrappedMap.containsValue(value);
		}
		return values().contains(value);
	}

	public SortedSet getFirstAsSet(Object key) {
		SortedSet set = new TreeSet();
		set.add(getFirst(key));
		return set;
	}
	
	public Set entrySet() {
		return wrappedMap.entrySet();
	}

	public Object get(Object key) {
		return wrappedMap.get(key);
	}

	public boolean isEmpty() {
		return wrappedMap.isEmpty();
	}

	public Set keySet() {
		return wrappedMap.keySet();
	}

	public Object put(Object key, Object value) {
		// The key's set is made on first use, so repeated puts keep every distinct value and drop
		// duplicates; the returned object is the set, not a previous value.
		SortedSet parameters = (SortedSet) wrappedMap.get(key);
		if (parameters == null) {
			wrappedMap.put(key, parameters = new TreeSet());
		}
		parameters.add(percentEncode(value.toString()));
		return parameters;
	}

	public void putAll(Map map) {
		for (Iterator i = map.keySet().iterator(); i.hasNext(); ) {
			Object key = i.next();
			Object value = map.get(key);
			// Only SortedSet values are kept; any other value gives the key an empty set, and an
			// existing set for the key is replaced.
			wrappedMap.put(key, (value instanceof SortedSet) ? value : new TreeSet());
		}
	}

	public Object remove(Object key) {
		SortedSet removed = (SortedSet) wrappedMap.get(key);
		wrappedMap.remove(key);
		// Returns the key's whole set of values, or null when the key was absent.
		return removed;
	}

	public int size() {
		// Counts keys, not values: a key with three values counts once.
		return wrappedMap.size();
	}
}
