/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

public abstract class AbstractIdentifiableFilter {

	protected AbstractIdentifiableFilter() {}

	protected AbstractIdentifiableFilter(FilterDto filter) {
		doInitialize(filter);
	}

	/* Reads the criteria from the filter. Subclasses read their own fields after calling this. */
	protected void doInitialize(FilterDto filter) {}

	/* Writes the criteria into the filter. Subclasses write their own fields after calling this. */
	protected void toDto(FilterDto filter) {}

	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}

	/* Gives the named field to the setter, creating it if needed, and drops it when the getter then finds no value. */
	protected static void set(FilterDto filter, String name, Function<FilterDto.Field, Object> getter, Consumer<FilterDto.Field> setter) {
		if (filter == null)
			return;
		FilterDto.Field field = filter.getFieldByName(name);
		if (field == null) {
			field = new FilterDto.Field();
			field.setName(name);
			filter.getFields().add(field);
		}
		setter.accept(field);
		if (getter.apply(field) == null)
			filter.getFields().remove(field);
	}

	protected static <T> T get(FilterDto filter, Function<FilterDto, T> function) {
		return filter == null ? null : function.apply(filter);
	}
}
