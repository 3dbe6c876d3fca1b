/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class FilterDto {

	@JsonbProperty("champs") private List<Field> fields = new ArrayList<>();

	public Field getFieldByName(String name) {
		return fields == null ? null : fields.stream().filter(field -> name.equals(field.getName())).findFirst().orElse(null);
	}

	public String getFieldValueAsStringByName(String name) {
		Field field = getFieldByName(name);
		return field == null ? null : field.getValueAsString();
	}

	@Getter @Setter
	public static class Field {
		@JsonbProperty("nom") private String name;
		@JsonbProperty("valeur") private String valueAsString;
	}
}
