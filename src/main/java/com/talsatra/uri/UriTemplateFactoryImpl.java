/*
 * Builds URI templates that expand a map of variables into a URI string and can also match a URI
 * back into a map of variables. Expansion tokenizes the template into literal and variable
 * components and joins each component's resolved value. The reversible variant also records
 * boundary offsets for every component, made absolute by the output length already written, so
 * that a later match can cut the URI at those offsets instead of searching for them. Plain
 * matching uses literals as anchors to cut the URI and passes the text between anchors to
 * consumeComponents, which splits it on operator prefixes and separators. decode turns each piece
 * into a String, List or Map, depending on the operator and on whether the variable is exploded.
 */
package com.talsatra.uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.talsatra.uri.UriComponentVariable.ComponentVar;

/***********************************************************
 * Implementation of UriTemplateFactory
 * 
 ***********************************************************/
public class UriTemplateFactoryImpl implements UriTemplateFactory {

	// decode components expanded together into appropriate java object
	Object decode(String value, UriOperator operator,
			ComponentVar var) {
		// Exploded variables may arrive as repeated name=value pairs, as key=value pairs or as a
		// bare list split on the separator.
		if (var.explode) {
			// If the variable's own name is followed by '=', every "name=" is stripped, so that
			// for name x, x=a<sep>x=b turns into the two list items a and b.
			boolean containsKeys = value.matches(".*" + var.name + "[=].*");
			String[] all;
			if (containsKeys) {
				value = value.replaceAll(var.name + "=", "");
				// A limit of 100 caps the split at 100 pieces, and the last piece keeps any
				// further separators; a positive limit also keeps trailing empty strings.
				all = value.split("[" + operator.getSeparator() + "]", 100);
			} else {
				all = value.split("[" + operator.getSeparator() + "]", 100);
			}
			// A map is built only when names were not repeated and the operator is named or the
			// first piece has a '=' after its first character; for example, a=1<sep>b=2 gives
			// {a=1, b=2}.
			if (!containsKeys && (operator.isNamed() || all[0].indexOf('=')>0)) {
				Map<String, String> listMap = new LinkedHashMap<String, String>();
				// keys are the names before the '='
				String key = null;
				// A piece with no '=' continues the value of the last key. With separator ';', the
				// input k=;; splits into "k=", "" and "", and k grows from "" to ";" to ";;".
				for (String part : all) {
					int av = part.indexOf('=');
					if (av >= 0) {
						key = part.substring(0,av);
						String val = part.substring(av+1);
						listMap.put(UriUtils.decode(key),
								UriUtils.decode(val));
					} else {
						if ("".equals(listMap.get(key))) {
							listMap.put(key, operator.getSeparator());
						} else {
							if (listMap.get(key) != null && listMap.get(key).matches("["+operator.getSeparator()+"]+")) {
								listMap.put(key, listMap.get(key) + operator.getSeparator());
							}
						}
					}
				}
				// A named operator that yields only one entry, under the last key seen, is
				// collapsed to that value string, so x=5 decodes to "5" rather than to a map.
				if (listMap.size() == 1 && operator.isNamed() && listMap.containsKey(key)) {
					return listMap.values().iterator().next();
				}
				return listMap;
			} else {
				// For a positional list, a single element is returned as a plain String rather
				// than as a one-item list.
				List<String> ret = new ArrayList<String>(all.length);
				for (String piece : all) {
					ret.add(UriUtils.decode(piece));
				}
				if (ret.size() == 1) {
					return ret.iterator().next();
				}
				return ret;
			}
		} else {
			// Non-exploded values are split on the operator's list separator, which String.split
			// treats as a regex.
			String[] all = value.split(operator.getListSeparator(), 100);
			if (all.length == 1) {
				String val = all[0];
				// For a named operator, the "name=" prefix is dropped; a piece that is exactly the
				// name, with no '=', means an empty value, so x decodes to "".
				if (operator.isNamed()) {
					if (!val.equals(var.name)) {
						val = val.substring(val.indexOf('=')+1);
					} else {
						val="";
					}
				}
				// A trailing '/' is trimmed except under RESERVED, so abc/ decodes as abc.
				return UriUtils
						.decode(val.endsWith("/") && operator != UriOperator.RESERVED ? val
								.substring(0, val.length() - 1) : val);
			} else {
				List<String> ret = new ArrayList<String>(all.length);
				// In a named list, only the first element carries "name=", so only that element is
				// stripped before every element is decoded.
				if (operator.isNamed()) {
					//validate:
					if (!value.startsWith(var.name)) {
						throw new UriParseException("Value "+value+" expected to start with "+var.name);
					} else {
						all[0] = all[0].substring(all[0].indexOf('=')+1);
					}
				}
				for (String val : all) {
					ret.add(UriUtils.decode(val.endsWith("/")
							&& operator != UriOperator.RESERVED ? val.substring(
									0, val.length() - 1) : val));
				}
				return ret;
			}
		}
	}

	// expand template reversibly
	ReversibleUri expandReversibly(String template, Map<String, Object> vals) {
		// Expands like UriTemplateImpl.expand but keeps, per component, the offsets where its
		// variable values start and end in the final string.
		StringBuilder result = new StringBuilder();
		UriComponent[] components = UriUtils.tokenize(template);
		int[][] bounds = new int[components.length][];
		int total = 0;
		for (int i=0; i<components.length; i++) {
			// shift the component's bounds by what has been written so far
			ReversibleUriImpl revUri = (ReversibleUriImpl) components[i].reversibleValue(vals);
			// The cast requires every component's reversibleValue to return a ReversibleUriImpl.
			bounds[i] = revUri.getBounds();
			for (int j=0, k=bounds[i].length; j<k; j++) {
				// Bounds come relative to the component's own output; adding the length written so
				// far makes them absolute, so a bound of 3 after the 7-character "/users/" becomes
				// 10.
				bounds[i][j] += result.length();
			}
			result.append(revUri.getUri());
			total += bounds[i].length;
		}
		// The bounds are flattened in component order; their count must equal what
		// ReversibleUriTemplateImpl.length computes, or match rejects the URI.
		int[] allBounds = new int[total];
		int org = 0;
		for (int[] array : bounds) {
			System.arraycopy(array, 0, allBounds, org, array.length);
			org+=array.length;
		}
		return new ReversibleUriImpl(result.toString(), allBounds); 
	}

	@Override
	public UriTemplate build(String template) {
		return new UriTemplateImpl(template);
	}
	
	@Override
	public ReversibleUriTemplate buildReversible(String template) {
		return new ReversibleUriTemplateImpl(template);
	}

	/**
	 * Parses and resolves a uri template
	 * 
	 */
	
	class UriTemplateImpl implements
			UriTemplate {
		/**
		 * The template is kept raw, and every expand and match call tokenizes it again.
		 */
		private final String template;

		/**
		 * For internal use; use UriTemplateFactoryImpl.build(String) to create
		 * instances.
		 */
		public UriTemplateImpl(String template) {
			this.template = template;
		}

		@Override
		public String getTemplate() {
			return template;
		}

		@Override
		public String expand(Map<String, Object> vals) {
			return expand(this.template, vals);
		}

		@Override
		public String expand(String name, Object value) {
			return expand(Collections.singletonMap(name, value));
		}

		@Override
		public String expand(String name1, Object value1, String name2, Object value2) {
			// put rejects repeated names, so passing the same name twice throws instead of
			// silently keeping the later value.
			HashMap<String, Object> map = new HashMap<String, Object>();
			this.put(name1, value1, map);
			this.put(name2, value2, map);
			return this.expand(map);
		}

		@Override
		public String expand(String name1, Object value1, String name2, Object value2,
				String name3, Object value3) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			this.put(name1, value1, map);
			this.put(name2, value2, map);
			this.put(name3, value3, map);
			return this.expand(map);
		}

		private void put (String key, Object value, Map<String, Object> map) {
			if (map.containsKey(key)) {
				throw new IllegalArgumentException("Duplicate \"" + key + "\" with value " + value);
			} else {
				map.put(key, value);
			}
		}
		
		@Override
		public Map<String, Object> match(String uri)
				throws UriParseException {
			Map<String, Object> vals = new LinkedHashMap<String, Object>();
			// The LinkedHashSet drops components that are equal to an earlier one and keeps
			// first-seen order, so a repeated literal or variable is matched only once.
			Set<UriComponent> comps = new LinkedHashSet<UriComponent>();
			UriComponent[] components = UriUtils.tokenize(template);
			// ensure all components are unique
			for (UriComponent comp: components) {
				comps.add(comp);
			}
			LinkedList<UriComponentVariable> variables = new LinkedList<UriComponentVariable>();
			String str = uri;
			// Variables pile up until the next literal; the literal's position in the remaining
			// text marks where their text ends.
			for (UriComponent comp: comps) {
				if (comp instanceof UriComponentLiteral) {
					// Only the first occurrence of the literal in the remaining text is used, so a
					// value that contains the literal's text cuts the URI early.
					int pos = str.indexOf(comp.rawValue());
					if (pos == -1) {
						// If the literal is missing from the remaining text but is still in the
						// full URI, an earlier step consumed past it, so the URI is reported as
						// unparsable.
						if (uri.indexOf(comp.rawValue()) == -1) {
							throw new UriParseException("Component literal was missed due to incorrect String consumption for \"" + comp.rawValue() + "\" @ pos " + pos + " in " + str + " for template " + this.template);
						} else { // literal is still in the uri, must be reversibility issue
							throwUnreversible(str, uri);
						}
					} else {
						int e = pos+comp.rawValue().length();
						if (e > str.length()) {
							throwUnreversible(str, uri);
						}
						if (!str.substring(pos,e).equals(comp.rawValue())) {
							throwUnreversible(str, uri);
						} else {
							// Text before the literal belongs to the variables collected since the
							// previous literal.
							if (pos > 0) {
								// cut off beginning and handle previous items
								consumeComponents(vals, variables, str.substring(0, pos));
								str = str.substring(pos);
							}
							// Those variables are finished, so the list is cleared before the
							// literal itself is cut off.
							variables.clear();
							str = str.substring(comp.rawValue().length());
						}
					}
				} else {
					variables.add((UriComponentVariable) comp);
				}
			}
			
			// The tail after the last literal goes to the trailing variables; for /users/{id} and
			// /users/42, the literal is cut and "42" is passed with {id}.
			consumeComponents(vals, variables, str);
			
			return vals;
		}

		private void consumeComponents(Map<String, Object> vals,
				LinkedList<UriComponentVariable> variables, String str) {
			if (variables.size() == 0) {
				return;
			}
			// first combine any adjacent var sets that have the same operator
			for (int i=1; i<variables.size(); i++) {
				UriComponentVariable left = variables.get(i-1);
				UriComponentVariable right = variables.get(i);
				// Adjacent groups with the same operator merge into one group whose raw value is
				// their raw values joined by a comma; i-- then compares the merged group with the
				// next one.
				if (left.operator() == right.operator()) {
					UriComponentVariable n = new UriComponentVariable(
							left.operator(), left.rawValue() + (left.rawValue().length() > 0 ? "," : "") + right.rawValue()
							);
					variables.remove(i);
					variables.remove(i-1);
					variables.add(i-1, n);
					i--;
				}
			}
			// A single group gets the whole text with no boundary search.
			if (variables.size() == 1) {
				consumeComponent(vals, variables.get(0), str);
				return;
			}
			while (variables.size() > 0) {
				if (variables.size() == 1) {
					consumeComponent(vals, variables.remove(0), str);
					break;
				}
				// have more than 1; must consume boundary piece to pass to single consumption method
				UriComponentVariable left = variables.remove(0);
				UriComponentVariable right = variables.get(0);
				// EXPANDED has no prefix, so there is nothing to look for that would mark where
				// the right group starts.
				if (right.operator() == UriOperator.EXPANDED) {
					throw new UriParseException("Cannot reverse a uri which uses plain expansion in groups of component variables, as we cannot find component boundaries.\nProblem area: " + left + right +"\nProblem template: "+this.template);
				}
				// The boundary is the first occurrence of the right group's prefix; the text
				// before it goes to the left group, and the rest is carried on.
				int newStart = str.indexOf(right.operator().getPrefix());
				if (newStart == -1) {
					throw new UriParseException("Unable to reverse uri; component " + right + " was not found after " + left + " in uri " + str);
				} else {
					consumeComponent(vals, left, str.substring(0, newStart));
					str = str.substring(newStart);
				}
			}
			
			
		}

		// Parse var values from the given substring
		private void consumeComponent(Map<String, Object> vals, UriComponentVariable var,
				String s) {
			UriOperator op = var.operator();
			// Empty text stores an empty list for every variable of a named operator; other
			// operators store nothing for these variables.
			if (s.length() == 0) {
				// have a variable blank component at end
				if (op.isNamed()) {
					// empty lists at end
					for (ComponentVar v : var.vars) {
						vals.put(v.name, new ArrayList<Object>());
					}
				}
				return;
			}
			// A non-empty prefix must begin the text, because it is stripped by length alone.
			if (!s.startsWith(op.getPrefix()) && op.getPrefix().length() > 0) {
				throw new UriParseException("Unable to reverse var " + var
						+ " in " + s
						+ "; value does not start with expected " + var.operator().getPrefix());
			}
			// A prefix variable (maxLength > 0) that already has a value is skipped, so the first
			// value seen for that name is kept.
			if (var.vars.length == 1) {
				// single vars simply need an existence check
				if (var.vars[0].maxLength > 0 && vals.containsKey(var.vars[0].name)) {
					// prefix var, already have a value
					return;
				}
				consumeVar(vals, op, var.vars[0], s.substring(op.getPrefix().length()));
				return;
			}
			// multiple var arrangements, more complicated
			Map<String, Object> prefixVals = new HashMap<String, Object>();
			// RESERVED and EXPANDED split the whole text; other operators first drop the first
			// character as their prefix.
			String[] strs;
			if (op == UriOperator.RESERVED || op == UriOperator.EXPANDED) {
				strs = s.split("["+var.operator().getSeparator()+"]", 100);
			} else {
				strs = s.substring(1).split("["+var.operator().getSeparator()+"]", 100);
			}
			// see if the only values added should be prefixed vars (and if so which)
			int prevEmpty = 0;
			boolean exploded = false;
			for (int i=0, k=var.vars.length; i<k; i++) {
				// prevEmpty counts named variables judged absent, so position maps variable index
				// i to piece index; when pieces run out, the remaining variables stay unset.
				int position = i-prevEmpty; 
				if (position == strs.length) {
					break;
				}
				ComponentVar cVar = var.vars[i];
				// An exploded variable takes every piece between its own position and the pieces
				// claimed by the variables after it.
				if (cVar.explode) {
					// explode gobbles up rest of unconsumed values
					// check out rest UNLESS have a non-blank that doesn't start with our name
					int c=0;
					// look forward to see which prefix items are defined
					for (int l=i; l+c+1<k; ) {
						// Variables after the exploded one are matched from the end, c-th last
						// variable to c-th last piece; for vars [a, b*, c], c takes the last piece
						// and b the middle ones.
						ComponentVar rightVar = var.vars[var.vars.length - ++c];
						// need to throw an exception on impossible scenario of multiple adjacent explodes
						if (rightVar.explode) {
							// Two exploded variables in one group leave no way to tell where the
							// first one ends.
							throw new UriParseException("Cannot reverse a uri which contains multiple explode components in the same section: " + op.getPrefix() + " " + cVar.name + " and " + rightVar.name);
						} else if (rightVar.maxLength > 0) {
							// Trailing prefix variables keep the longer of their decoded values,
							// compared by toString length.
							Object decoded = decode(strs[strs.length - c], op, rightVar);
							Object oldV = prefixVals.get(rightVar.name);
							if (oldV == null) {
								prefixVals.put(rightVar.name, decoded);
							} else {
								if (decoded.toString().length() > oldV.toString().length()) {
									prefixVals.put(rightVar.name, decoded);
								}
							}
						} else {
							if (op.isNamed()) {
								// need to work out if value is defined for this item or not?
								//   do that by disqualifying if doesn't start with our name
								if (strs[i-prevEmpty].startsWith(cVar.name)) {
									// all good, apply value
									consumeVar(vals, op, rightVar, strs[strs.length - c]);
								} else {
									prevEmpty++;
								}
							} else {
								consumeVar(vals, op, rightVar, strs[strs.length - c]);
							}
						}
					}
					// if have none left, just ignore it and move on.
					StringBuilder s2 = new StringBuilder();
					// The slice skips the c trailing pieces and the pieces before this variable;
					// it is joined back with the separator so that decode can split it by its own
					// rules.
					String[] obj = new String[strs.length - c - (i-prevEmpty)];
					System.arraycopy(strs, i-prevEmpty, obj, 0, obj.length);
					for (int j=0, l=obj.length; j<l; j++) {
						s2.append(obj[j]);
						if (j < l - 1) {
							s2.append(op.getSeparator());
						}
					}
					Object val = decode(s2.toString(), op, cVar);
					// An empty Map or List is not stored, so an exploded variable with no pieces
					// stays absent; any other result is stored as is.
					if (val instanceof Map) {
						if (((Map<?,?>) val).size() > 0) {
							vals.put(cVar.name, val);
						}
					} else if(val instanceof List) {
						if (((List<?>) val).size() > 0) {
							vals.put(cVar.name, val);
						}
					} else {
						vals.put(cVar.name, val);
					}
					// the explode var took the rest; disregard the remaining vars
					exploded = true;
					// The exploded variable has consumed its share, and trailing variables were
					// handled above, so the loop ends.
					break;
				} else if (cVar.maxLength > 0) {
					// just need to check these for replacement
					Object decoded = decode(strs[position], op, cVar);
					// A prefix value only sits in prefixVals; the longest one is kept and is
					// applied at the end if no full variable set the name.
					Object oldV = prefixVals.get(cVar.name);
					// keep the longest value seen for this prefix var
					if (oldV == null) {
						prefixVals.put(cVar.name, decoded);
					} else {
						if (decoded.toString().length() > oldV.toString().length()) {
							prefixVals.put(cVar.name, decoded);
						}
					}
				} else {
					if (op.isNamed()) {
						// For named operators, a piece that does not start with this variable's
						// name means the variable is absent; prevEmpty++ offers the same piece to
						// the next variable, so for x,y and y=2, y gets it.
						if (strs[position].startsWith(cVar.name)) {
							// all good, apply value
							consumeVar(vals, op, cVar, strs[position]);
						} else {
							prevEmpty++;
						}
					} else {
						consumeVar(vals, op, cVar, strs[position]);
					}
				}
			}
			// more values than vars: jam the rest into the last var
			if (!exploded && strs.length > var.vars.length) {
				ComponentVar var1 = var.vars[var.vars.length-1];
				Object val = vals.get(var1.name);
				// if a list, simply add automatically;
				if (val instanceof List) {
					for (int i=var.vars.length; i<strs.length; i++) {
						((List<Object>) val).add(UriUtils.decode(strs[i]));
					}
				} else {
					List<Object> nl = new ArrayList<Object>();
					nl.add(val);
					for (int i=var.vars.length; i<strs.length; i++) {
						nl.add(UriUtils.decode(strs[i]));
					}
					vals.put(var1.name, nl);
				}
			}
			// add prefix values only for names that have no value yet
			for (String key: prefixVals.keySet()) {
				// A full variable's value takes precedence over a prefix variable with the same
				// name.
				if (!vals.containsKey(key)) {
					vals.put(key, prefixVals.get(key));
				}
			}
		}

		private void consumeVar(Map<String, Object> vals, UriOperator op,
				ComponentVar cVar, String piece) {
			// decode picks the String, List or Map form; any earlier value for the name is
			// overwritten.
			Object decoded = decode(piece, op, cVar);
			vals.put(cVar.name, decoded);
		}

		private void throwUnreversible(String str, String orig) {
			// A null original URI leaves the "(from ...)" part out of the message.
			String o = orig == null ? "" : " (from " + orig + ")";
			throw new UriParseException("Unparsable uri section: " + str + o + "\ntemplate: " + this.template);
		}

		/**
		 * Joins every component's resolved value in template order.
		 */
		public String expand(String template, Map<String, Object> vals) {
			StringBuilder result = new StringBuilder();
			UriComponent[] components = UriUtils.tokenize(template);
			for (UriComponent component : components) {
				result.append(component.resolvedValue(vals));
			}
			return result.toString();
		}

		@Override
		public String toString() {
			return template;
		}
	}

	/**
	 * Expansion records component bounds, and match reads variable values directly from those
	 * bounds instead of searching for boundaries.
	 */
	class ReversibleUriTemplateImpl implements ReversibleUriTemplate
	{

		private final String template;

		public ReversibleUriTemplateImpl(String template) {
			this.template = template;
		}

		@Override
		public ReversibleUri expand(Map<String, Object> vals) {
			return expandReversibly(template, vals);
		}

		@Override
		public Map<String, Object> match(ReversibleUri uri) {
			// The cast requires a URI produced by expandReversibly, since only that carries
			// bounds.
			String uriStr = uri.getUri();
			int[] bounds = ((ReversibleUriImpl) uri).getBounds();
			Map<String, Object> vals = new LinkedHashMap<String, Object>();
			UriComponent[] comps = UriUtils.tokenize(template);
			// One bound per literal plus one per variable in each group is expected; any other
			// count means the URI came from a different template.
			if (this.length(comps) != bounds.length) {
				throw new UriParseException("Tokens of " + template + " do not match bounds " + Arrays.asList(bounds));
			}
			Map<String, Object> prefixVals = new HashMap<String, Object>();
			// c indexes the current component's first bound, l is where the current piece starts,
			// b is where it ends, and n is the next bound to read.
			int c = 0, l = 0, b;
			int n = 0;
			for ( UriComponent comp : comps) {
				b = bounds[c];
				n = c+1;
				if (comp instanceof UriComponentVariable) {
					// handle multiple values
					UriComponentVariable var = (UriComponentVariable) comp;
					UriOperator op = var.operator();
					// A LITERAL-operator variable is passed over as a single span.
					if (op == UriOperator.LITERAL) {
						l = b;
						c = n;
						continue;
					}
					int vl = var.vars.length;
					int vn = 0;
					boolean first = true;
					for (ComponentVar cVar: var.vars) {
						// An empty span means the variable was not expanded; named operators
						// record empty lists for exploded variables in the group, and the window
						// moves on unless this is the last variable.
						if (l==b) {
							if (op.isNamed()) {
								for (ComponentVar ccVar: var.vars) {
									if (ccVar.explode) {
										vals.put(ccVar.name, new ArrayList<Object>());
									}
								}
							}
							if (vn < vl-1) {
								b = bounds[n++];
							}
						} else {
							// Walks the group's variables, each taking the text between
							// consecutive bounds.
							String s = uriStr.substring(l,b);
							// decide if it is a prefix that's not the first in the list; 
							// if so, check max length and add to prefixVals.
							// decide if we need to trim off an operator:
							switch (op) {
							case EXPANDED:
							case RESERVED:
								if (first) {
									break;
								}
							default:
								s = s.substring(1);
								break;
							}
							if (cVar.maxLength > 0) {
								// check max length
								Object oldV = prefixVals.put(cVar.name, decode(s, op, cVar));
								// The new value replaces the old one unless the old value's string
								// form is longer than the raw piece, in which case the old value
								// is restored.
								if (oldV != null && String.valueOf(oldV).length() > s.length()) {
									prefixVals.put(cVar.name, oldV);
								}
							} else {
								vals.put(cVar.name, decode(s, op, cVar));
							}
							// The window advances to the next bound except after the last
							// variable, whose end becomes the start of the next component.
							if (vn < vl-1) {
								l = b;
								b = bounds[n++];
							} else {
								l = b;
							}
							first = false;
						}
						vn++;
					}
				}
				// skip past component :)
				l = b;
				// The next component starts where this one ended, at bounds index n.
				c = n;
			}
			// process prefixVals:
			for (String key : prefixVals.keySet()) {
				// Prefix values fill in only names that no full variable set.
				if (!vals.containsKey(key)) {
					vals.put(key, prefixVals.get(key));
				}
			}
			return vals;
		}

		/**
		 * Counts the bounds expandReversibly should emit: one per literal and one per variable in
		 * each group.
		 */
		private int length(UriComponent[] comps) {
			int result = 0;
			for (UriComponent comp: comps) {
				if(comp instanceof UriComponentVariable) {
					result += ((UriComponentVariable)comp).vars.length;
				} else {
					result++;
				}
			}
			return result;
		}
		
	}
}
