/*
 * Builds the collection for a Hessian list and fills it from the input stream. Both read paths
 * call createList, register the list as a back-reference and then read elements into it. When the
 * list is a DataList, the stream's final element is taken as a map of metadata rather than data,
 * and its "id" entry is stored on the list. The collection class is picked from _type, falling
 * back to standard implementations when _type is an interface or cannot be instantiated.
 */
package com.caucho.hessian.io;

import com.telsavo.framework.data.DataList;
import com.telsavo.framework.data.DataUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class CollectionDeserializer
  extends AbstractListDeserializer
{
  /**
   * Null means a plain ArrayList is built. Otherwise this is the class createList tries to
   * instantiate or match against interfaces.
   */
  private Class _type;
  
  public CollectionDeserializer(Class type)
  {
    this._type = type;
  }
  
  public Class getType()
  {
    return this._type;
  }
  
  public Object readList(AbstractHessianInput in, int length)
    throws IOException
  {
    Collection list = createList();
    
    // Registered before any element is read, so an element that refers back to this list resolves
    // to this same instance.
    in.addRef(list);
    // Elements are read until the end marker. The last one read is then removed and cast to a map
    // for the id, so it never stays in the returned list.
    if (list instanceof DataList)
    {
      while (!in.isEnd()) {
        list.add(in.readObject());
      }
      // the last element carries the DataList metadata (id)
      Map<String, Object> map = (Map)((DataList)list).remove(list.size() - 1);
      ((DataList)list).setId((String)map.get("id"));
    }
    else
    {
      while (!in.isEnd()) {
        list.add(in.readObject());
      }
    }
    // Consumes the end marker in both branches. readLengthList has no matching call.
    in.readEnd();
    
    return list;
  }
  
  public Object readLengthList(AbstractHessianInput in, int length)
    throws IOException
  {
    Collection list = createList();
    
    in.addRef(list);
    if (list instanceof DataList)
    {
      // Stops at length 1, so one slot is left for the metadata map. For example, length 4 gives
      // three data elements followed by one map read separately.
      for (; length > 1; length--) {
        list.add(in.readObject());
      }
      // the last element carries the DataList metadata (id)
      Map<String, Object> map = (Map)in.readObject();
      ((DataList)list).setId((String)map.get("id"));
      return list;
    }
    for (; length > 0; length--) {
      list.add(in.readObject());
    }
    return list;
  }
  
  private Collection createList()
    throws IOException
  {
    Collection list = null;
    // A concrete _type is instantiated directly, and any failure there is swallowed. Interfaces
    // skip straight to the fallback chain below.
    if (this._type == null) {
      list = new ArrayList();
    } else if (!this._type.isInterface()) {
      try
      {
        list = (Collection)this._type.newInstance();
      }
      catch (Exception e) {}
    }
    // SortedSet is tested before Set because every SortedSet is also a Set. DataList is tested
    // before List so that a type assignable to both gets a DataList.
    if (list == null) {
      if (SortedSet.class.isAssignableFrom(this._type)) {
        list = new TreeSet();
      } else if (Set.class.isAssignableFrom(this._type)) {
        list = new HashSet();
      } else if (DataList.class.isAssignableFrom(this._type)) {
        list = DataUtil.makeDataList("");
      } else if (List.class.isAssignableFrom(this._type)) {
        list = new ArrayList();
      } else if (Collection.class.isAssignableFrom(this._type)) {
        list = new ArrayList();
      } else {
        try
        {
          list = (Collection)this._type.newInstance();
        }
        catch (Exception e)
        {
          // Reached only after every known collection interface has failed to match. The
          // reflective failure is rethrown as an IOException.
          throw new IOExceptionWrapper(e);
        }
      }
    }
    return list;
  }
  
  public String toString()
  {
    return getClass().getSimpleName() + "[" + this._type + "]";
  }
}
