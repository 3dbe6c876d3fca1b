/*
 * A movement DTO that adds a resource identifier, serialized under the JSON key idRessource, and a
 * display name used in the service's error messages.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ResourceMovementDto extends AbstractMovementDto {

	/**
	 * ResourceMovementServiceImpl fills this through the change callback that it passes to the
	 * shared movement save.
	 */
	@JsonbProperty(JSON_RESOURCE_IDENTIFIER)
	private String resourceIdentifier;

	public static final String JSON_RESOURCE_IDENTIFIER = "idRessource";

	public static final String NAME = "mouvement de ressource";

}
