/*
 * Resource movements work like expenditure movements but carry a resource identifier. There is no
 * getPredicate override, so getMany and getOne see every resource movement whatever filter is
 * sent.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.system.creditmanagementact.server.api.ResourceMovementDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ResourceMovementService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class ResourceMovementServiceImpl extends AbstractMovementServiceImpl<ResourceMovementDto> implements ResourceMovementService {

	public ResourceMovementServiceImpl() {
		super(ResourceMovementDto.NAME, GetManyResponseDto::new);
	}

	@Override
	public Response create(ResourceMovementCreateRequestDto request) {
		return save(new ResourceMovementDto(), request.getActIdentifier(), request.getAmount()
				, movement -> movement.setResourceIdentifier(request.getResourceIdentifier()), request, CREATE_IDENTIFIER);
	}

	@Override
	public Response update(ResourceMovementUpdateRequestDto request) {
		// The held DTO is changed in place, including its act. The test moves a movement from act
		// RM1 to RM2 and reads back the new act label.
		return save(get(request.getIdentifier()), request.getActIdentifier(), request.getAmount()
				, movement -> movement.setResourceIdentifier(request.getResourceIdentifier()), request, UPDATE_IDENTIFIER);
	}
}
