/* Stand-in for the maker's shared library ci.gouv.dgbf.extension, which cannot be had here: only the members that this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractNamableCreateRequestJsonDto extends AbstractAuditedRequestJsonDto {

	@JsonbProperty("code") private String code;
	@JsonbProperty("libelle") private String name;
}
